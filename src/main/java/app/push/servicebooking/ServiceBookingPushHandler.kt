/*
 * Builds the tap intent for a service booking push. It hands the message's generic intent info and
 * its extracted BookingId to the injected intent factory. Notification building comes from
 * BaseNotificationFactory.
 */
package app.push.servicebooking

import android.content.Context
import android.content.Intent
import app.notification.BaseNotificationFactory
import pushnotification.NotificationIntentFactory
import app.notification2.RemoteMessageData
import pushnotification.toPushIntentInfo

class ServiceBookingPushHandler(
    context: Context,
    private val pushNotificationIntentFactory: NotificationIntentFactory<BookingId>
) : BaseNotificationFactory(context) {

    override fun buildIntent(remoteMessageData: RemoteMessageData): Intent {
        return pushNotificationIntentFactory.createIntent(
            intentInfo = remoteMessageData.toPushIntentInfo(),
            domainData = remoteMessageData.extractBookingId()
        )
    }

}
