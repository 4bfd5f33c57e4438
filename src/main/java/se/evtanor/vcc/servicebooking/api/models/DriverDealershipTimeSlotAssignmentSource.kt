/*
 * Links one driver to a dealership time slot, and only the id is required, with the state and
 * timestamps kept as raw strings.
 */
package se.evtanor.vcc.servicebooking.api.models

data class DriverDealershipTimeSlotAssignmentSource(
    val id: Long,
    val driverId: Long? = null,
    val driver: UserSource? = null,
    val dealershipTimeSlotId: Long? = null,
    val state: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
