/*
 * Callback that takes a success flag and, whatever its value, hands the stored guest-init response
 * to the manager's onGuestInitComplete.
 */
package se.evtanor.vcc.carsharing

import se.evtanor.vcc.common.model.Response
import guest.GuestInitResult

internal class GuestInitSecondLambda(
    private val carSharing: CarSharingManagerImpl,
    private val response: Response<GuestInitResult>
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        carSharing.onGuestInitComplete(response)
    }
}
