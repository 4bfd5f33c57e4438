package se.evtanor.vcc.carsharing

import se.evtanor.vcc.common.model.Response
import guest.GuestInitResult

/**
 * Completion callback of guest initialization; hands the pending response back to the manager.
 */
internal class GuestInitFirstLambda(
    private val carSharing: CarSharingManagerImpl,
    private val response: Response<GuestInitResult>
) : (Boolean) -> Unit {
    /**
     * The success flag is ignored, so the pending response is handed back whether initialization
     * succeeded or failed.
     */
    override fun invoke(success: Boolean) {
        carSharing.onGuestInitComplete(response)
    }
}
