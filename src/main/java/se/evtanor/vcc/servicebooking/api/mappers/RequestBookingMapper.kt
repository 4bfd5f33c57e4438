/*
 * Assembles the domain booking from its API source model. It delegates the customer to UserMapper,
 * both the booked vehicle and the loaner to VehicleMapper, the dealership to LuxeDealershipMapper
 * and the feedback to BookingFeedbackMapper. Each nested object is mapped only when the source has
 * it, and its id field is copied separately either way. The state string is parsed without a
 * null-safe call, and a value that matches no State constant gives null.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.BookingSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.Booking

class RequestBookingMapper(
    private val userMapper: UserMapper,
    private val vehicleMapper: VehicleMapper,
    private val luxeDealershipMapper: LuxeDealershipMapper,
    private val bookingFeedbackMapper: BookingFeedbackMapper
) : ModelMapper<BookingSource, Booking> {

    /**
     * Each nested object and its id are copied independently, so an id can be set while the
     * matching object is null.
     */
    override fun map(from: BookingSource) = Booking(
        id = from.id,
        customerId = from.customerId,
        customer = from.customer?.let { userMapper.map(it) },
        vehicleId = from.vehicleId,
        vehicle = from.vehicle?.let { vehicleMapper.map(it) },
        dealershipId = from.dealershipId,
        dealership = from.dealershipSource?.let { luxeDealershipMapper.map(it) },
        loanerVehicleRequested = from.loanerVehicleRequested,
        loanerVehicleRequired = from.loanerVehicleRequired,
        loanerVehicleId = from.loanerVehicleId,
        loanerVehicle = from.loanerVehicle?.let {
            // The same VehicleMapper handles both the customer's vehicle and the loaner, so the
            // two get identical conversion rules.
            vehicleMapper.map(it)
        },
        pickupRequestId = from.pickupRequestId,
        dropoffRequestId = from.dropoffRequestId,
        state = from.state.parseToEnum<Booking.State>(),
        bookingFeedbackId = from.bookingFeedbackId,
        bookingFeedback = from.bookingFeedbackSource?.let { bookingFeedbackMapper.map(it) },
        createdAt = from.createdAt,
        updatedAt = from.updatedAt
    )

}
