package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.model.AppointmentModel
import booking.usecases.BookingSummaryProvider

internal fun BookingSummaryProvider.Companion.createSummaryProvider(
    bookingCache: BookingFormState,
): BookingSummaryProvider = BookingSummaryProvider { bookingSummary(bookingCache) }

/**
 * Calls appointmentModel() on every request, so the summary reflects the cache at that moment.
 */
private fun bookingSummary(bookingCache: BookingFormState): AppointmentModel {
    return bookingCache.appointmentModel()
}
