/*
 * Callback that receives a prepared booking model, which may be null.
 */
package booking.usecases

import booking.model.PreparedBookingModel

fun interface BookingPreparedHandler {
    companion object

    fun onBookingPrepared(preparedBooking: PreparedBookingModel?)
}
