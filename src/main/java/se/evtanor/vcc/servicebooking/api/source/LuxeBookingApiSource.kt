package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.models.BookingSource

interface LuxeBookingApiSource {
    /**
     * Fetches one booking of the given customer, wrapped in a Result.
     */
    suspend fun getBooking(
        customerId: Int,
        bookingId: Int
    ): Result<BookingSource>
}
