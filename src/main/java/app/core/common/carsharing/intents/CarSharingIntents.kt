package app.core.common.carsharing.intents

import android.content.Intent

/**
 * Marks a launch intent as opened from a car-sharing push notification: the car-sharing push sets it on the start
 * intent, the sign-in screen reads it and hands it on to the screen it opens.
 */
object CarSharingIntents {
    private const val PUSH_NOTIFICATION_EXTRA = "car_sharing_push_notification"

    fun setPushNotificationFlag(fromPushNotification: Boolean, intent: Intent) {
        intent.putExtra(PUSH_NOTIFICATION_EXTRA, fromPushNotification)
    }

    fun isCarSharingIntent(intent: Intent?): Boolean =
        intent?.getBooleanExtra(PUSH_NOTIFICATION_EXTRA, false) == true
}
