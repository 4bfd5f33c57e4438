/*
 * Builds a ServicesHandler whose every call stores the received additional-service list in the
 * shared booking form state.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.model.AdditionalServiceModel
import booking.usecases.ServicesHandler

internal fun ServicesHandler.Companion.createSaveProvider(
    bookingCache: BookingFormState,
): ServicesHandler = ServicesHandler { list ->
    saveBookingList(bookingCache, list)
}

private fun saveBookingList(bookingCache: BookingFormState, list: List<AdditionalServiceModel>?) {
    // A null list is passed on as an empty list.
    bookingCache.setAdditionalServices(list.orEmpty())
}
