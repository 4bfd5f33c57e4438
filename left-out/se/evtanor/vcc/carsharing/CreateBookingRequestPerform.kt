/*
 * Sends a booking request when the access delegator grants access, inside
 * manager.withAccessTokenFor, with the result going to response. Without access, failed gets a
 * generic ServiceFailed error instead.
 */
package se.evtanor.vcc.carsharing

import app.core.base.service.delegation.AccessDelegator
import booking.model.BookingRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType

suspend fun createBookingRequestPerform(
    manager: CarSharingManager,
    accountManager: AccessDelegator,
    bookingManager: CarSharingManager,
    bookingRequest: BookingRequest,
    response: Response<BookingResponse?>,
    failed: Response<BookingResponse?>
) {
    // Without access the failure is reported on the main thread
    if (accountManager.hasAccess()) {
        // The token is ignored, and the request uses bookingManager's booking client rather than
        // manager's.
        manager.withAccessTokenFor { _ ->
            bookingManager.bookingClient.createBookingRequest(bookingRequest, response)
        }
    } else {
        withContext(Dispatchers.Main) {
            failed.onError(VOCError(VOCErrorType.ServiceFailed))
        }
    }
}
