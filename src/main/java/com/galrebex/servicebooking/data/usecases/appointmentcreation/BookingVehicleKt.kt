/*
 * Builds a PreparedBookingProvider that returns the prepared booking held in the booking form
 * state at the moment of each call.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.model.PreparedBookingModel
import booking.usecases.PreparedBookingProvider

internal fun PreparedBookingProvider.Companion.createVehicleProvider(
    bookingCache: BookingFormState,
): PreparedBookingProvider = PreparedBookingProvider {
    bookingVehicle(bookingCache)
}

private fun bookingVehicle(bookingCache: BookingFormState): PreparedBookingModel? {
    // This is a snapshot of the flow's current value and may be null, which callers receive
    // unchanged.
    return bookingCache.preparedBooking.value
}
