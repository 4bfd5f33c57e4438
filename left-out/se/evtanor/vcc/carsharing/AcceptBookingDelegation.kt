/*
 * Accepts a booking only when the delegator reports access, by passing an AcceptBookingLambda to
 * the manager; otherwise AcceptBookingErrorAction fails the given response.
 */
package se.evtanor.vcc.carsharing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.carsharing.api.models.BookingDetails
import se.evtanor.vcc.carsharing.auth.AccessDelegator
import se.evtanor.vcc.common.model.Response

class AcceptBookingDelegation(private val delegator: AccessDelegator, private val manager: CarSharingManagerImpl, private val booking: Booking, private val bookingDetails: BookingDetails, private val response: Response<*>) {

    // Accepts the booking once access is granted, otherwise reports the failure on the main thread.
    suspend operator fun invoke() {
        if (delegator.hasAccess()) {
            manager.runWithAccess(AcceptBookingLambda(manager, booking, bookingDetails, response))
        }
        else {
            // Only the failure path switches to the main dispatcher; the accept path keeps the
            // caller's context.
            withContext(Dispatchers.Main) {
                AcceptBookingErrorAction(response)()
            }
        }
    }
}
