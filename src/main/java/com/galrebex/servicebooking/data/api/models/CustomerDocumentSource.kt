/*
 * Models a customer document as decoded by kotlinx.serialization: its type, state, photo sources
 * and lifecycle timestamps, kept as unparsed strings.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.Serializable

/**
 * Only id must be present in the input; every other field defaults to null when missing.
 */
@Serializable
data class CustomerDocumentSource(
    val id: Long,
    var type: String? = null,
    var state: String? = null,
    val photoSources: List<CustomerDocumentPhotoSource>? = null,
    val reviewedAt: String? = null,
    val rejectedAt: String? = null,
    val deprecatedAt: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null
)
