package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.models.BookingSource

/**
 * Read access to a single valet booking for a customer.
 */
interface LuxeBookingApiSource {
    /**
     * Fetches one booking of the given customer, wrapped in a Result.
     * Success with null means no booking came back.
     */
    suspend fun getBooking(
        customerId: Int,
        bookingId: Int
    ): Result<BookingSource?>
}
/**
 * Entry point for callers outside the module, since the implementation is internal.
 */
fun buildLuxeBookingApiSource(graphQL: GraphQL) : LuxeBookingApiSource = LuxeBookingApiSourceImpl(graphQL)
