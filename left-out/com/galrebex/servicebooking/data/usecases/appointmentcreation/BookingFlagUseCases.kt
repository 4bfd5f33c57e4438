/*
 * Builds a BookingCachedProvider that asks the given booking form state, on each call, whether it
 * is cached.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState

fun BookingCachedProvider.Companion.createBookingCachedProvider(bookingCache: BookingFormState): BookingCachedProvider =
    BookingCachedProvider {
        bookingCache.isCached()
    }
