/*
 * Fails a response with CarSharingCanNotAcceptBooking; AcceptBookingDelegation runs it on the main
 * dispatcher.
 */
package se.evtanor.vcc.carsharing

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType

class AcceptBookingErrorAction(private val response: Response<*>) {

    suspend operator fun invoke() {
        response.onError(VOCError(VOCErrorType.CarSharingCanNotAcceptBooking))
    }
}
