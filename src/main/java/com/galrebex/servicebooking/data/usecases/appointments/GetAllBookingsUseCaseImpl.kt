/*
 * Returns the repository's booking list state flow as it is. Unlike the bookings query, it applies
 * no future-date filter, so collectors see every appointment.
 */
package com.galrebex.servicebooking.data.usecases.appointments

import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBookings
import kotlinx.coroutines.flow.StateFlow
import booking.model.AppointmentModel
import app.booking.api.BookingRepository

internal class GetAllBookingsUseCaseImpl(private val repository: BookingRepository) :
    ObserveBookings {
    override operator fun invoke(): StateFlow<List<AppointmentModel>> {
        return repository.observeBookingList()
    }
}
