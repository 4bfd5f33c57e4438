/*
 * Turns a BookingFormState into a DropOffHandler that records each chosen drop-off option through
 * setDropOffOption. PrepareBookingUseCase's drop-off step hands its selected DROP option to a
 * DropOffHandler.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.DropOffHandler
import com.galrebex.servicebooking.domain.model.DropOffOptionModel

fun DropOffHandler.Companion.createTransportOptionSaver(bookingCache: BookingFormState) =
    DropOffHandler { transportOption: DropOffOptionModel ->
        saveTransportOption(
            bookingCache = bookingCache,
            transportOption = transportOption,
        )
    }

private fun saveTransportOption(bookingCache: BookingFormState, transportOption: DropOffOptionModel) {
    bookingCache.setDropOffOption(transportOption = transportOption)
}
