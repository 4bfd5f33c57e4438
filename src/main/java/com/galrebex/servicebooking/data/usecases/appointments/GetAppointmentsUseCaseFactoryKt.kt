/*
 * Factory that wraps the booking repository in the implementation observing a single, possibly
 * absent, appointment.
 */
package com.galrebex.servicebooking.data.usecases.appointments

import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import app.booking.api.BookingRepository

fun createGetAppointmentsUseCase(bookingsRepository: BookingRepository): ObserveBooking {
    return GetAppointmentsUseCaseImpl(bookingsRepository)
}
