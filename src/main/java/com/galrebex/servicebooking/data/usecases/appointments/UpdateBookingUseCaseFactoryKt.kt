/*
 * Factory that wraps the booking repository in the handler that writes an appointment back to the
 * repository.
 */
package com.galrebex.servicebooking.data.usecases.appointments

import com.galrebex.servicebooking.domain.usecases.appointments.AppointmentHandler
import app.booking.api.BookingRepository

fun createUpdateBookingUseCase(
    bookingsRepository: BookingRepository
): AppointmentHandler {
    return UpdateBookingUseCaseImpl(bookingsRepository)
}
