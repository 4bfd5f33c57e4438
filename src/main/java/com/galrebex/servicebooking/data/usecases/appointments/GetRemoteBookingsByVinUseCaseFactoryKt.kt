/*
 * Factory that wraps the booking repository in the implementation that fetches a vehicle's
 * bookings remotely by VIN.
 */
package com.galrebex.servicebooking.data.usecases.appointments

import com.galrebex.servicebooking.domain.usecases.appointments.GetRemoteBookingsByVinUseCase
import app.booking.api.BookingRepository

fun createGetRemoteBookingsByVinUseCase(
    bookingsRepository: BookingRepository
): GetRemoteBookingsByVinUseCase {
    return GetRemoteBookingsByVinUseCaseImpl(bookingsRepository)
}
