/*
 * Links a dealership to a repair order type, with an enabled flag.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * Only id is required; enabled defaults to false and the rest to null.
 */
data class DealershipRepairOrderSource(
    val id: Long,
    val dealershipId: Long? = null,
    val repairOrderTypeId: Long? = null,
    val enabled: Boolean = false,
    val repairOrderTypeSource: RepairOrderTypeSource? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
