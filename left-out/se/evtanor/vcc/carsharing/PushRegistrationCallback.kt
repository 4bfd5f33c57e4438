/*
 * Creates a car-sharing push session and registers it once a TSP base URL is available. The new
 * session replaces manager.session and is built from the manager's rest service, context and
 * settings derived from serverSettings. Only an error-free registration marks the manager ready.
 */
package se.evtanor.vcc.carsharing

import se.evtanor.vcc.servicelayer.carsharing.CarSharingPushNotificationRegistrationData
import logging.Logger
import app.core.common.push.registration.CarSharingSession

private class PushRegistrationCallback(
    private val manager: CarSharingManager,
    private val data: CarSharingPushNotificationRegistrationData
) : (String?) -> Unit {
    override fun invoke(tspBaseUrl: String?) {

        // With a null URL nothing happens, and the previous session and ready state stay as they
        // were.
        tspBaseUrl?.let{
            manager.session = CarSharingSession(
                    manager.restService,
                    it,
                    data,
                    manager.context,
                    CarSharingManager.sessionSettingsFor(manager.serverSettings)
            )
            manager.session?.register { error ->
                if (error != null) {
                    // On failure the error is only logged and ready is not set.
                    Logger.info(CarSharingManager.tag, "Failed to register to carsharing push notifications")
                } else {
                    manager.setReady(true)
                }
            }
        }
    }
}
