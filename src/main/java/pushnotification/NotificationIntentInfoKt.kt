/*
 * Maps a received RemoteMessageData to PushNotificationIntentInfo by copying its deep link,
 * analytics id and notification type.
 */
package pushnotification

import app.notification2.RemoteMessageData

fun RemoteMessageData.toPushIntentInfo(): PushNotificationIntentInfo =
    PushNotificationIntentInfo(
        deepLinkUri = this.deepLinkUri,
        analyticsId = this.analyticsId,
        notificationType = this.notificationType,
    )
