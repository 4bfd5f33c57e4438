package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.StringFlowProvider

internal fun StringFlowProvider.Companion.createMileageProvider(
    bookingCache: BookingFormState,
): StringFlowProvider = StringFlowProvider {
    bookingMileageFlow(bookingCache)
}

/**
 * Exposes the user message flow, reading the property on each invocation.
 */
private fun bookingMileageFlow(bookingCache: BookingFormState) = bookingCache.message
