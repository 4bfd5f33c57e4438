/*
 * Models one request under a booking as a data class, so equals, hashCode, copy and toString cover
 * every constructor field. Only id and bookingId are required Long values; the other ids, the
 * timestamps (kept as strings) and the related objects are nullable. state, task, notes, type and
 * three related-object fields are var, so they can change after construction and shift equality.
 * state and type have no default, so callers must pass them, even if only as null.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class Request(
    val id: Long,
    val bookingId: Long,
    val dealershipTimeSlotId: Long? = null,
    val driverDealershipTimeSlotAssignmentId: Long? = null,
    val loanerVehicleInspectionId: Long? = null,
    val vehicleInspectionId: Long? = null,
    val dealershipVehicleInspectionId: Long? = null,
    val dealershipLoanerVehicleInspectionId: Long? = null,
    val loanerVehicleOdometerReadingId: Long? = null,
    val loanerVehicleFuelReadingId: Long? = null,
    var state: State?,
    var task: Task? = null,
    var notes: String? = null,
    val location: Location? = null,

    var booking: Booking? = null,
    var dealershipTimeSlot: DealershipTimeSlot? = null,

    var type: Type?,

    var driverDealershipTimeSlotAssignment: DriverDealershipTimeSlotAssignment? = null,
    val vehicleDocuments: List<VehicleDocument>? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
) {

    /**
     * Each constant carries its name in lowercase as a string, e.g. CANCELED holds "canceled".
     */
    enum class State(val state: String) {
        REQUESTED("requested"),
        STARTED("started"),
        CANCELED("canceled"),
        COMPLETED("completed")
    }

    /**
     * Task follows the same convention, though its string property is also named state.
     */
    enum class Task(val state: String) {
        RETRIEVE_LOANER_VEHICLE_FROM_DEALERSHIP("retrieve_loaner_vehicle_from_dealership"),
        RETRIEVE_VEHICLE_FROM_DEALERSHIP("retrieve_vehicle_from_dealership"),
        DRIVE_LOANER_VEHICLE_TO_CUSTOMER("drive_loaner_vehicle_to_customer"),
        DRIVE_VEHICLE_TO_CUSTOMER("drive_vehicle_to_customer"),
        GET_TO_CUSTOMER("get_to_customer"),
        MEET_WITH_CUSTOMER("meet_with_customer"),
        INSPECT_LOANER_VEHICLE("inspect_loaner_vehicle"),
        INSPECT_VEHICLE("inspect_vehicle"),
        INSPECT_LOANER_VEHICLE_AT_DEALERSHIP("inspect_loaner_vehicle_at_dealership"),
        INSPECT_VEHICLE_AT_DEALERSHIP("inspect_vehicle_at_dealership"),
        EXCHANGE_KEYS("exchange_keys"),
        DRIVE_LOANER_VEHICLE_TO_DEALERSHIP("drive_loaner_vehicle_to_dealership"),
        DRIVE_VEHICLE_TO_DEALERSHIP("drive_vehicle_to_dealership"),
        GET_TO_DEALERSHIP("get_to_dealership")
    }

    /**
     * Type maps the same way, e.g. REPAIR_ORDER holds "repair_order".
     */
    enum class Type(val type: String) {
        DRIVER_PICKUP("driver_pickup"),
        DRIVER_DROPOFF("driver_dropoff"),
        ADVISOR_PICKUP("advisor_pickup"),
        ADVISOR_DROPOFF("advisor_dropoff"),
        REPAIR_ORDER("repair_order")
    }
}
