package app.push.actions

import android.content.Intent
import app.notification2.DisplayableNotification
import app.notification2.RemoteMessageData

/**
 * Common interface for a domain specific push notification handler.
 */
interface NotificationHandler {
    /**
     * Creates a DisplayableNotification that will be used to display a notification on the device.
     *
     * @param remoteMessageData object containing the push notification payload
     */
    fun buildNotification(remoteMessageData: RemoteMessageData): DisplayableNotification?

    /**
     * Creates the Intent that will be fired up for the notification.
     */
    fun buildIntent(remoteMessageData: RemoteMessageData): Intent?
}
