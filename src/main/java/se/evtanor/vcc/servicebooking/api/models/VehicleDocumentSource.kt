/*
 * Vehicle document record with a required id; notes and timestamps default to null.
 */
package se.evtanor.vcc.servicebooking.api.models

data class VehicleDocumentSource(
    val id: Long,
    val notes: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
