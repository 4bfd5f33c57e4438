/*
 * Suspending contract that loads one booking by its numeric id and returns it as a Result.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.model.Booking

interface FetchLuxeBookingDetailsUseCase {
    suspend operator fun invoke(bookingId: Long): Result<Booking>
}
