/*
 * Converts an API BookingSource into the domain Booking. Each nested source object goes to its own
 * injected mapper, and ids, flags and timestamps are copied straight across. Every nested object
 * is mapped only when its source is non-null; otherwise the field stays null. The dealership is
 * mapped first because its time zone is then passed to the pickup request mapping.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import java.time.ZoneId

import se.evtanor.vcc.servicebooking.api.models.BookingSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.Booking

class BookingMapper(
    private val userMapper: UserMapper,
    private val vehicleMapper: VehicleMapper,
    private val luxeDealershipMapper: LuxeDealershipMapper,
    private val requestMapper: RequestMapper,
    private val bookingFeedbackMapper: BookingFeedbackMapper
) : ModelMapper<BookingSource, Booking> {

    override fun map(from: BookingSource): Booking {
        val dealership = from.dealershipSource?.let { dealershipSource ->
            luxeDealershipMapper.map(dealershipSource)
        }
        // Falls back to the JVM default zone id when there is no dealership source or the mapped
        // dealership has a null timezone, so the pickup mapping always receives a zone string.
        val timeZone = dealership?.timezone ?: ZoneId.systemDefault().id
        // Only the pickup request goes through mapWithTimeZone; the dropoff request uses plain
        // map, and the state value is converted with parseToEnum into Booking.State.
        return Booking(
            id = from.id,
            customerId = from.customerId,
            customer = from.customer?.let { userSource -> userMapper.map(userSource) },
            vehicleId = from.vehicleId,
            vehicle = from.vehicle?.let { vehicle -> vehicleMapper.map(vehicle) },
            dealershipId = from.dealershipId,
            dealership = dealership,
            loanerVehicleRequested = from.loanerVehicleRequested,
            loanerVehicleRequired = from.loanerVehicleRequired,
            loanerVehicleId = from.loanerVehicleId,
            loanerVehicle = from.loanerVehicle?.let { loaner -> vehicleMapper.map(loaner) },
            pickupRequest = from.pickupRequestSource?.let { pickupRequestSource ->
                requestMapper.mapWithTimeZone(
                    pickupRequestSource, timeZone
                )
            },
            pickupRequestId = from.pickupRequestId,
            dropoffRequest = from.dropoffRequestSource?.let { dropoffRequestSource ->
                requestMapper.map(
                    dropoffRequestSource
                )
            },
            dropoffRequestId = from.dropoffRequestId,
            state = from.state.parseToEnum<Booking.State>(),
            bookingFeedbackId = from.bookingFeedbackId,
            bookingFeedback = from.bookingFeedbackSource?.let { bookingFeedbackSource ->
                bookingFeedbackMapper.map(
                    bookingFeedbackSource
                )
            },
            createdAt = from.createdAt,
            updatedAt = from.updatedAt
        )
    }
}
