package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.ActionTextProvider

internal fun ActionTextProvider.Companion.createRegistrationProvider(
    bookingCache: BookingFormState,
): ActionTextProvider = ActionTextProvider {
    bookingRegistration(bookingCache)
}

/**
 * Returns the registration value current at call time, not one captured at creation.
 */
private fun bookingRegistration(bookingCache: BookingFormState): String {
    return bookingCache.registrationNumber.value.orEmpty()
}
