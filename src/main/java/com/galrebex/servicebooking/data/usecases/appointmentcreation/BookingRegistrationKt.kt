package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.ActionTextProvider

internal fun ActionTextProvider.Companion.createRegistrationProvider(
    bookingCache: BookingFormState,
): ActionTextProvider = ActionTextProvider {
    bookingRegistration(bookingCache)
}

/**
 * Returns the repair note (the booking's description, which the repair note's saver sets) current
 * at call time, not one captured at creation.
 */
private fun bookingRegistration(bookingCache: BookingFormState): String {
    return bookingCache.description.value.orEmpty()
}
