/*
 * Appointment handler that forwards each handled appointment to the repository's updateBooking,
 * synchronously, with no validation and no returned result.
 */
package com.galrebex.servicebooking.data.usecases.appointments

import com.galrebex.servicebooking.domain.usecases.appointments.AppointmentHandler
import booking.model.AppointmentModel
import app.booking.api.BookingRepository

internal class UpdateBookingUseCaseImpl(private val repository: BookingRepository) :
    AppointmentHandler {
    override fun handle(appointment: AppointmentModel) {
        repository.updateBooking(appointment)
    }
}
