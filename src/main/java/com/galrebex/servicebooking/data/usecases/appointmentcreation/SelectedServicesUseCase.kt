/*
 * Turns a BookingFormState into a ServiceSelectionHandler that forwards each selection to the form
 * state's setServices.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.model.ServiceModel
import booking.usecases.ServiceSelectionHandler

fun ServiceSelectionHandler.Companion.createSelectedServicesSaver(bookingCache: BookingFormState) =
    ServiceSelectionHandler { selectedServices: List<ServiceModel> ->
        saveSelectedServices(
            bookingCache = bookingCache,
            selectedServices = selectedServices,
        )
    }

/**
 * The whole list is passed as given, empty lists included; nothing is merged with earlier
 * selections at this level.
 */
private fun saveSelectedServices(bookingCache: BookingFormState, selectedServices: List<ServiceModel>) {
    bookingCache.setServices(servicesList = selectedServices)
}
