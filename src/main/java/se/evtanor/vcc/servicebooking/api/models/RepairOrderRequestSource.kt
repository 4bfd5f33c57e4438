/*
 * Holds a repair order; only id is required, and every other field defaults to null when omitted.
 */
package se.evtanor.vcc.servicebooking.api.models

data class RepairOrderRequestSource(
    val id: Long,
    val bookingId: Long? = null,
    val dealershipRepairOrderId: Long? = null,
    val repairOrderId: String? = null,
    var notes: String? = null,
    val description: String? = null,
    val state: String? = null,
    val title: String? = null,
    val vehicleDrivable: Boolean? = null,
    val dealershipRepairOrderSource: DealershipRepairOrderSource? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
