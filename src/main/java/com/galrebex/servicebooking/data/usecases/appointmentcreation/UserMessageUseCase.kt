/*
 * Turns a BookingFormState into a MessageHandler that passes each message string, unchanged, to
 * the form state's setMessage.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.MessageHandler

fun MessageHandler.Companion.createUserMessageSaver(bookingCache: BookingFormState) =
    MessageHandler { message: String ->
        saveUserMessage(
            bookingCache = bookingCache,
            message = message,
        )
    }

private fun saveUserMessage(bookingCache: BookingFormState, message: String) {
    bookingCache.setMessage(message = message)
}
