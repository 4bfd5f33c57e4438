/*
 * Turns a BookingFormState into a BookingPreparedHandler that stores each prepared booking it
 * receives in the form state.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.dropoff.BookingFormState
import booking.model.PreparedBookingModel
import booking.usecases.BookingPreparedHandler

fun BookingPreparedHandler.Companion.createPreparedBookingSaver(bookingCache: BookingFormState) =
    BookingPreparedHandler { preparedBooking: PreparedBookingModel? ->
        savePreparedBooking(bookingCache, preparedBooking)
    }

/**
 * A null model goes to setPreparedBooking unchanged instead of being filtered out here.
 */
private fun savePreparedBooking(bookingCache: BookingFormState, preparedBooking: PreparedBookingModel?) {
    bookingCache.setPreparedBooking(preparedBooking)
}
