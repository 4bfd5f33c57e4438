package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.model.AppointmentModel
import booking.usecases.BookingSummaryProvider

internal fun BookingSummaryProvider.Companion.createSummaryProvider(
    bookingCache: BookingFormState,
): BookingSummaryProvider = BookingSummaryProvider { bookingSummary(bookingCache) }

/**
 * Calls currentAppointment() on every request, so the summary reflects the cache at that moment.
 */
private fun bookingSummary(bookingCache: BookingFormState): AppointmentModel {
    // The form store always builds an appointment from its current fields.
    return checkNotNull(bookingCache.currentAppointment())
}
