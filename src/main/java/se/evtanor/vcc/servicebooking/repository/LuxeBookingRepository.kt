/*
 * Loads one Luxe booking. Its ids are Int, unlike LuxeDataManager's Long ids.
 */
package se.evtanor.vcc.servicebooking.repository

import se.evtanor.vcc.servicebooking.domain.model.Booking

interface LuxeBookingRepository {
    suspend fun getBooking(customerId: Int, bookingId: Int): Result<Booking>
}
