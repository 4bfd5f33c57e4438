/*
 * Handles the Boolean outcome of guest login setup: false reports the stored response as a login
 * error, and true waits for the session before notifying the login result.
 */
package se.evtanor.vcc.carsharing

import se.evtanor.vcc.common.model.Response

private class GuestLoginCallback(
    private val manager: CarSharingManager,
    private val guestLoginResponse: Response<*>
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (!result) {
            manager.reportLoginError(guestLoginResponse)
            return
        }
        manager.onSessionReady {
            manager.notifyLoginResult(guestLoginResponse)
        }
    }
}
