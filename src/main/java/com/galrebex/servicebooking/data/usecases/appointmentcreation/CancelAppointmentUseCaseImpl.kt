/*
 * Looks up the booking through fetchBooking with the given id and returns that Result unchanged,
 * removing the appointment from the cached list as a side effect.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.api.BookingRepository
import app.booking.dropoff.AppointmentState
import booking.model.AppointmentModel
import booking.usecases.BookingFetcher

class CancelAppointmentUseCaseImpl(
    private val bookingsRepository: BookingRepository,
    private val appointmentListCache: AppointmentState,
) : BookingFetcher {
    override suspend fun invoke(bookingId: String): Result<AppointmentModel> {
        val cancelBooking = bookingsRepository.fetchBooking(bookingId)
        // The cache is only changed on success, so a failed lookup leaves the cached appointments
        // intact.
        if (cancelBooking.isSuccess) {
            appointmentListCache.removeAppointment(bookingId)
        }
        return cancelBooking
    }
}
