/*
 * Builds a LocationHandler that stores each location it receives as the query location of the
 * given booking form state.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.LocationHandler

fun LocationHandler.Companion.createLocationSaver(bookingCache: BookingFormState): LocationHandler =
    LocationHandler { location ->
        bookingCache.setQueryLocation(location)
    }
