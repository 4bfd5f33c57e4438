/*
 * Builds a BookingStatusFlowProvider that reads the booking form state's location afresh on each
 * call, not once at creation.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.BookingStatusFlowProvider

fun BookingStatusFlowProvider.Companion.createBookingFlowProvider(bookingCache: BookingFormState): BookingStatusFlowProvider =
    BookingStatusFlowProvider {
        bookingCache.location
    }
