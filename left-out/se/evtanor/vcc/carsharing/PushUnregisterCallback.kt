/*
 * Unregisters the current push session, if there is one, and clears the pending push flag only
 * when unregistering succeeds.
 */
package se.evtanor.vcc.carsharing

private class PushUnregisterCallback(
    private val manager: CarSharingManager
) : (String) -> Unit {
    override fun invoke(tspUrl: String) {
        manager.session?.unregister { success ->
            if (success) {
                // After a failed unregister the flag stays set.
                manager.isPushNotificationsPending = false
            }
        }
    }
}
