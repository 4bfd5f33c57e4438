package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState

/**
 * Writes the flag directly into the booking cache on every call.
 */
fun BookingToggleSetter.Companion.createToggleSetter(bookingCache: BookingFormState): BookingToggleSetter =
    BookingToggleSetter { enabled ->
        bookingCache.setEnabled(enabled)
    }
