/*
 * Turns a BookingFormState into a SaveHandler whose boolean argument is written straight into the
 * form state through setBookingFlag, with no checks or changes on the way.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.usecases.SaveHandler

fun SaveHandler.Companion.createBookingFlagSaver(bookingCache: BookingFormState) =
    SaveHandler { bookingValue: Boolean ->
        saveBookingFlag(
            bookingCache = bookingCache,
            bookingFlag = bookingValue,
        )
    }

private fun saveBookingFlag(bookingCache: BookingFormState, bookingFlag: Boolean) {
    bookingCache.setBookingFlag(bookingFlag = bookingFlag)
}
