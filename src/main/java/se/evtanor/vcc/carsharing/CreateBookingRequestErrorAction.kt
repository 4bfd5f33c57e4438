/*
 * Fails a response with a generic ServiceFailed error; CreateBookingRequestDelegation runs it when
 * access is missing.
 */
package se.evtanor.vcc.carsharing

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType

class CreateBookingRequestErrorAction(private val response: Response<*>) {

    suspend operator fun invoke() {
        response.onError(VOCError(VOCErrorType.ServiceFailed))
    }
}
