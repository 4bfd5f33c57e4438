/*
 * Converts a RequestSource into the domain Request by copying its ids, notes and timestamps,
 * parsing its state, task and type strings into Request enums, and passing each nested source
 * (location, booking, dealership time slot, driver assignment, vehicle documents) to its injected
 * mapper. The two entry points build the same Request. They differ only in how the dealership time
 * slot is mapped: mapWithTimeZone passes a time zone id through, and map does not. A null nested
 * source or null task stays null in the result.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.RequestSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.Request

class RequestMapper(
    private val locationMapper: LocationMapper,
    private val requestBookingMapper: RequestBookingMapper,
    private val dealershipTimeSlotMapper: DealershipTimeSlotMapper,
    private val driverDealershipTimeSlotAssignmentMapper: DriverDealershipTimeSlotAssignmentMapper,
    private val vehicleDocumentMapper: VehicleDocumentMapper
): ModelMapper<RequestSource, Request> {
    /**
     * Use this when the dealership time slot must be read in the dealer's time zone. timeZoneId is
     * only used if dealershipTimeSlotSource is non-null.
     */
    fun mapWithTimeZone(
        request: RequestSource,
        timeZoneId: String
    ): Request {
        // Inside run, bare names and names prefixed with request read the same object.
        return request.run {
            // The arguments are positional, so their order must match the Request constructor.
            // Several are ids that may share a type, so a swap could still compile. Keep this list
            // in step with the one in map.
            Request(
                id,
                request.bookingId,
                request.dealershipTimeSlotId,
                request.driverDealershipTimeSlotAssignmentId,
                request.loanerVehicleInspectionId,
                vehicleInspectionId,
                request.dealershipVehicleInspectionId,
                request.dealershipLoanerVehicleInspectionId,
                loanerVehicleOdometerReadingId,
                loanerVehicleFuelReadingId,
                request.state.parseToEnum<Request.State>(),
                request.task?.parseToEnum<Request.Task>(),
                notes,
                locationSource?.run(locationMapper::map),
                booking?.run(requestBookingMapper::map),
                dealershipTimeSlotSource?.run { dealershipTimeSlotMapper.mapWithDealerTimeZone(this, timeZoneId) },
                type.parseToEnum<Request.Type>(),
                driverDealershipTimeSlotAssignmentSource?.run(driverDealershipTimeSlotAssignmentMapper::map),
                vehicleDocuments?.map(vehicleDocumentMapper::map),
                createdAt,
                updatedAt
            )
        }
    }

    /**
     * This is the ModelMapper entry point. It matches mapWithTimeZone, except that the time slot
     * goes through the plain map with no time zone.
     */
    override fun map(from: RequestSource): Request {
        return from.run {
            Request(
                id,
                from.bookingId,
                from.dealershipTimeSlotId,
                from.driverDealershipTimeSlotAssignmentId,
                from.loanerVehicleInspectionId,
                vehicleInspectionId,
                from.dealershipVehicleInspectionId,
                from.dealershipLoanerVehicleInspectionId,
                loanerVehicleOdometerReadingId,
                loanerVehicleFuelReadingId,
                from.state.parseToEnum<Request.State>(),
                from.task?.parseToEnum<Request.Task>(),
                notes,
                locationSource?.run(locationMapper::map),
                booking?.run(requestBookingMapper::map),
                dealershipTimeSlotSource?.run(dealershipTimeSlotMapper::map),
                type.parseToEnum<Request.Type>(),
                driverDealershipTimeSlotAssignmentSource?.run(driverDealershipTimeSlotAssignmentMapper::map),
                vehicleDocuments?.map(vehicleDocumentMapper::map),
                createdAt,
                updatedAt
            )
        }
    }
}
