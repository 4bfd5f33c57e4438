/*
 * Links a dealership to a repair order type and says whether it is enabled, which defaults to
 * false.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class DealershipRepairOrder(
    val id: Long,
    val dealershipId: Long? = null,
    val repairOrderTypeId: Long? = null,
    val enabled: Boolean = false,
    val repairOrderType: RepairOrderType? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
