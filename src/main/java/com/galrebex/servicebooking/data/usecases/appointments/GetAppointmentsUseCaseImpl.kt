/*
 * Passes the repository's observeBookings state flow through unchanged. It carries a single
 * nullable appointment, so collectors must handle a null value.
 */
package com.galrebex.servicebooking.data.usecases.appointments

import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import kotlinx.coroutines.flow.StateFlow
import booking.model.AppointmentModel
import app.booking.api.BookingRepository

internal class GetAppointmentsUseCaseImpl(private val repository: BookingRepository) :
    ObserveBooking {
    override operator fun invoke(): StateFlow<AppointmentModel?> {
        return repository.observeBookings()
    }
}
