/*
 * Turns a BookingFormState into a ReparationNoteHandler. The text it receives is stored unchanged
 * as the form's description through setDescription.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.ReparationNoteHandler

fun ReparationNoteHandler.Companion.createWeldeLixSaver(bookingCache: BookingFormState) =
    ReparationNoteHandler { weldeLix: String ->
        saveWeldeLix(
            bookingCache = bookingCache,
            weldeLix = weldeLix,
        )
    }

private fun saveWeldeLix(bookingCache: BookingFormState, weldeLix: String) {
    bookingCache.setDescription(description = weldeLix)
}
