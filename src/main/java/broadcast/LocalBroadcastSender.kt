/*
 * Sends in-process broadcasts through LocalBroadcastManager: each helper wraps a fixed action
 * string in an Intent with no extras and passes it to the manager obtained at construction.
 */
package broadcast

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Intent
import se.evtanor.vcc.application.BaseApplication

class LocalBroadcastSender : BroadcastSender {
    @JvmField
    var broadcastManager: LocalBroadcastManager?

    init {
        // Uses the application instance as context, so receivers registered anywhere in the
        // process share this manager.
        broadcastManager = LocalBroadcastManager.getInstance(BaseApplication.instance)
    }

    fun sendVehicleTimezoneUpdated() {
        sendBroadcast("VEHICLE_TIMEZONE_UPDATED")
    }

    fun sendLocalPushNotificationUpdated() {
        sendBroadcast("LOCAL_PUSH_NOTIFICATION_UPDATED")
    }

    fun sendBottomProgressBarUpdate() {
        // Builds the Intent directly instead of calling sendBroadcast, with the same result.
        val intent = Intent("BOTTOM_PROGRESSBAR_UPDATE")
        broadcastManager?.sendBroadcast(intent)
    }

    fun sendServiceIndicatorAdded() {
        sendBroadcast("SERVICE_INDICATOR_ADDED")
    }

    fun sendServiceIndicatorRemoved() {
        sendBroadcast("SERVICE_INDICATOR_REMOVED")
    }

    fun sendSwitchVehicle() {
        sendBroadcast("SWITCH_VEHICLE")
    }

    override fun sendBroadcast(broadcastEvent: String) {
        val intent = Intent(broadcastEvent)
        // If broadcastManager is null, the event is dropped silently.
        broadcastManager?.sendBroadcast(intent)
    }

    override fun notifyNewServiceStarted() {
        sendBroadcast("NEW_SERVICE_STARTED")
    }

    companion object
}
