/*
 * Builds an Action that resets the booking form's location state, replacing the stored location
 * with a default LocationInfo and the query location with a blank QueryLocationModel.
 */
package com.galrebex.servicebooking.data.usecases.locations

import app.booking.dropoff.BookingFormState
import com.galrebex.servicebooking.domain.model.QueryLocationModel
import location.query.Action
import booking.model.Location as LocationInfo

fun Action.Companion.build(
    bookingCache: BookingFormState
): Action {
    // The lambda delays the reset until the Action runs, so building it leaves the cache
    // untouched.
    return Action {
        clearBookingCache(bookingCache)
    }
}

fun clearBookingCache(bookingCache: BookingFormState) {
    bookingCache.setLocation(LocationInfo())
    bookingCache.setQueryLocation(QueryLocationModel("", "", ""))
}
