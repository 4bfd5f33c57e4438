package se.evtanor.vcc.carsharing

import se.evtanor.vcc.common.model.Response

/**
 * Runnable that notifies the login result with the stored response once the manager's session is
 * ready.
 */
private class GuestLoginRunnable(
    private val manager: CarSharingManager,
    private val response: Response<*>
) : Runnable {

    override fun run() {
        manager.onSessionReady {
            manager.notifyLoginResult(response)
        }
    }
}
