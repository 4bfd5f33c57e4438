package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.ServicesFlowProvider

/**
 * Reads bookingCache.additionalServices on each invocation rather than capturing it once.
 */
internal fun ServicesFlowProvider.Companion.createBookingProvider(
    bookingCache: BookingFormState,
): ServicesFlowProvider = ServicesFlowProvider {
    bookingFlow(bookingCache)
}

private fun bookingFlow(bookingCache: BookingFormState) = bookingCache.additionalServices
