/*
 * Carries one customer document: a required id, optional photo sources and lifecycle timestamps
 * kept as strings.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * Only type and state are var, so only they can change after construction; equality and copy()
 * cover all ten fields.
 */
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
