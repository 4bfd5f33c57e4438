/*
 * Holds a repair order request with a required id and every other field nullable, defaulting to
 * null. Only notes is var, and data-class equality covers it, so changing notes changes hashCode.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class RepairOrderRequest(
    val id : Long,
    val bookingId : Long?=null,
    val dealershipRepairOrderId : Long?=null,
    val repairOrderId : String?=null,
    var notes : String? = null,
    val description : String? = null,
    val state: State?=null,
    val title: String? = null,
    val vehicleDrivable : Boolean? = null,
    val dealershipRepairOrder: DealershipRepairOrder?=null ,
    val createdAt : String?=null,
    val updatedAt: String?=null
) {
    /**
     * Each state keeps its name in lower case as its string value.
     */
    enum class State(val state: String) {
        REQUESTED("requested"),

        STARTED("started"),

        CANCELED("canceled"),

        COMPLETED("completed")
    }
}
