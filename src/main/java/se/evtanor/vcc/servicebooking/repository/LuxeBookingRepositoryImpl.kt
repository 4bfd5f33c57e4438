/*
 * Fetches one booking from the Luxe API source and converts it to the domain Booking through
 * BookingMapper.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.api.mappers.BookingMapper
import se.evtanor.vcc.servicebooking.api.source.LuxeBookingApiSource
import se.evtanor.vcc.servicebooking.domain.model.Booking

internal class LuxeBookingRepositoryImpl(
    private val luxeBookingApiSource: LuxeBookingApiSource,
    private val bookingMapper: BookingMapper,
) : LuxeBookingRepository {

    override suspend fun getBooking(
        customerId: Int,
        bookingId: Int,
    ): Result<Booking> {
        val booking = luxeBookingApiSource.getBooking(
            customerId = customerId,
            bookingId = bookingId,
        )
        // On success the payload is asserted non-null before mapping, so a successful null payload
        // throws here. On failure, the source's exception is wrapped in a new failure Result.
        return when {
            booking.isSuccess -> {
                Result.success(
                    bookingMapper.map(booking.getOrThrow()!!)
                )
            }
            else -> Result.failure(booking.exceptionOrNull()!!)
        }
    }
}
