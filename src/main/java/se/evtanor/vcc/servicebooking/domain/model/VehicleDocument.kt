/*
 * Holds notes for one record keyed by id; other fields default to null.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class VehicleDocument(
    val id: Long,
    val notes: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
