/*
 * Describes one dealership time slot with required from and to strings, plus optional available
 * loaner vehicle and assignment counts.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class DealershipTimeSlot(
    val id: Long,
    val dealershipId: Long? = null,
    val type: String? = null,
    val from: String,
    val to: String,
    val availableLoanerVehicleCount: Int? = null,
    val availableAssignmentCount: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
