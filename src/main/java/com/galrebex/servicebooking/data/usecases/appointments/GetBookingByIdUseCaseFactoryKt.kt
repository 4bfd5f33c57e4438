/*
 * Factory that wraps the booking repository in the implementation that looks up one appointment by
 * its id.
 */
package com.galrebex.servicebooking.data.usecases.appointments

import com.galrebex.servicebooking.domain.usecases.appointments.GetBookingByIdUseCase
import app.booking.api.BookingRepository

fun createGetBookingByIdUseCase(bookingsRepository: BookingRepository): GetBookingByIdUseCase {
    return GetBookingByIdUseCaseImpl(bookingsRepository)
}
