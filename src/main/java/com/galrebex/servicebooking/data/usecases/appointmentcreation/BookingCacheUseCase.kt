/*
 * Builds a BookingModelMarker by wrapping the given form state in BookingModelMarkerImpl; callers
 * only see the interface.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.BookingModelMarker

fun BookingModelMarker.Companion.createBookingCacheUseCase(bookingCache: BookingFormState): BookingModelMarker {
    return BookingModelMarkerImpl(
        bookingCache = bookingCache,
    )
}
