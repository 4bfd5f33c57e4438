/*
 * Assignment of a driver to a dealership time slot; every field except id defaults to null.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class DriverDealershipTimeSlotAssignment(
    val id: Long,
    val driverId: Long? = null,
    val driver: User? = null,
    val dealershipTimeSlotId: Long? = null,
    val state: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
