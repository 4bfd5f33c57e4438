/*
 * Builds a bookings query that returns the future appointments from the repository's current
 * booking list.
 */
package com.galrebex.servicebooking.data.usecases.appointments

import com.galrebex.servicebooking.data.utils.DateParsingUtils
import com.galrebex.servicebooking.domain.usecases.appointments.BookingsQuery
import booking.model.AppointmentModel
import app.booking.api.BookingRepository

fun BookingsQuery.Companion.build(
    repository: BookingRepository
) = BookingsQuery {
    getValidBookings(repository)
}

private fun getValidBookings(
    repository: BookingRepository
): List<AppointmentModel> =
    repository.observeBookingList().value.filter {
        DateParsingUtils.isDateInFuture(it)
    }
