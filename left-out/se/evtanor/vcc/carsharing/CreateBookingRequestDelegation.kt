/*
 * Sends a booking request only when the delegator reports access, by passing a
 * CreateBookingRequestLambda to the manager; otherwise CreateBookingRequestErrorAction fails the
 * response with ServiceFailed.
 */
package se.evtanor.vcc.carsharing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import booking.model.BookingRequest
import se.evtanor.vcc.carsharing.auth.AccessDelegator
import se.evtanor.vcc.common.model.Response

class CreateBookingRequestDelegation(private val delegator: AccessDelegator, private val manager: CarSharingManagerImpl, private val bookingRequest: BookingRequest, private val response: Response<*>) {

    // Creates the booking request once access is granted, otherwise reports the failure on the main thread.
    suspend operator fun invoke() {
        if (delegator.hasAccess()) {
            manager.runWithAccess(CreateBookingRequestLambda(manager, bookingRequest, response))
        }
        else {
            // Only the failure path moves to the main dispatcher, so response.onError runs there.
            withContext(Dispatchers.Main) {
                CreateBookingRequestErrorAction(response)()
            }
        }
    }
}
