/*
 * Adapts a booking-request submission to the (String) -> Unit shape that runWithAccess takes.
 */
package se.evtanor.vcc.carsharing

import booking.model.BookingRequest
import se.evtanor.vcc.common.model.Response

class CreateBookingRequestLambda(private val manager: CarSharingManagerImpl, private val bookingRequest: BookingRequest, private val response: Response<*>): (String) -> Unit {
    /**
     * The auth token is ignored.
     */
    override fun invoke(authToken: String) {
        manager.bookingAdapter.createBookingRequest(bookingRequest, response)
    }
}
