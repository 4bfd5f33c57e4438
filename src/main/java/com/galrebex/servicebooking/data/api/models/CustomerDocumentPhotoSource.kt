/*
 * Holds one decoded photo that belongs to a customer document.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.Serializable

/**
 * id and customerDocumentId are required and non-null, while url and the timestamps default to
 * null.
 */
@Serializable
data class CustomerDocumentPhotoSource(
    val id: Long,
    val customerDocumentId: Long,
    val url: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
