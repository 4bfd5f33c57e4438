/*
 * Holds a list of status notification views and passes them to SlotPrefetcher.prefetch in one
 * suspend call. Because the constructor is internal, only code in this module can create it.
 */
package se.evtanor.vcc.ui.compose

import app.contentslots.SlotPrefetcher
import app.statusnotification2.StatusNotificationItem
import app.statusnotification2.StatusNotificationView

/**
 * Holds list of status notification identifiers that will be registered.
 */
class StatusNotificationRegistration internal constructor(
    private val registerStatusNotification: SlotPrefetcher,
    private val statusNotificationIdentifiers: List<StatusNotificationView<StatusNotificationItem>>
) {
    suspend fun registerStatusNotifications() {
        // The array is passed as one argument, not spread as in the snackbar registration.
        registerStatusNotification.prefetch(statusNotificationIdentifiers.toTypedArray())
    }
}
