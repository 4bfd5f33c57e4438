/*
 * Accepts a booking when the access delegator grants access. The accept call runs inside
 * manager.withAccessTokenFor, and its outcome goes to response. Without access, failed receives a
 * CarSharingCanNotAcceptBooking error and no request is sent.
 */
package se.evtanor.vcc.carsharing

import app.core.base.service.delegation.AccessDelegator
import io.swagger.client.model.Booking
import se.evtanor.vcc.carsharing.api.models.BookingDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType

suspend fun acceptBookingPerform(
    manager: CarSharingManager,
    accountManager: AccessDelegator,
    bookingManager: CarSharingManager,
    booking: Booking,
    details: BookingDetails,
    response: Response<Void?>,
    failed: Response<Void?>
) {
    // Without access the failure is reported on the main thread
    if (accountManager.hasAccess()) {
        // The token passed to the block is unused. The call goes through bookingManager's booking
        // client, which may be a different instance from manager.
        manager.withAccessTokenFor { _ ->
            bookingManager.bookingClient.acceptBooking(booking, details, response)
        }
    } else {
        withContext(Dispatchers.Main) {
            failed.onError(VOCError(VOCErrorType.CarSharingCanNotAcceptBooking))
        }
    }
}
