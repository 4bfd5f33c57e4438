/*
 * Serializable vehicle document with a numeric id; notes and both timestamps default to null when
 * missing.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class VehicleDocumentSource(
    val id: Long,
    val notes: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
