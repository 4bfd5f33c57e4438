/*
 * Describes one photo tied to a document through customerDocumentId, with an optional URL.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class CustomerDocumentPhoto(
    val id: Long,
    val customerDocumentId: Long,
    val url: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
