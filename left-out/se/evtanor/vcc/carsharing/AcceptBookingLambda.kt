/*
 * Wraps a booking acceptance as a function of an auth token, in the form runWithAccess accepts.
 */
package se.evtanor.vcc.carsharing

import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.carsharing.api.models.BookingDetails
import se.evtanor.vcc.common.model.Response

class AcceptBookingLambda(private val manager: CarSharingManagerImpl, private val booking: Booking, private val bookingDetails: BookingDetails, private val response: Response<*>): (String) -> Unit {
    /**
     * authToken is ignored; the adapter reports the outcome through response.
     */
    override fun invoke(authToken: String) {
        manager.bookingAdapter.acceptBooking(booking, bookingDetails, response)
    }
}
