/*
 * Models a request tied to one booking by bookingId, with a required state and type, plus optional
 * ids and nested sources for its time slot, driver assignment, inspections, readings, location and
 * vehicle documents.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * Only id, bookingId, state and type lack defaults, so the others start as null; timestamps stay
 * as unparsed strings.
 */
data class RequestSource (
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
    var state: String,
    var task: String? = null,
    var notes: String? = null,
    val locationSource: LocationSource? = null,
    var booking: BookingSource? = null,
    var dealershipTimeSlotSource: DealershipTimeSlotSource? = null,
    var type: String,
    var driverDealershipTimeSlotAssignmentSource: DriverDealershipTimeSlotAssignmentSource? = null,
    val vehicleDocuments: List<VehicleDocumentSource>? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
