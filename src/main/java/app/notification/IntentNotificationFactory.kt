/*
 * Supplies the tap intent by converting the push data to intent info and passing it, with a Unit
 * argument, to the injected NotificationIntentFactory.
 */
package app.notification

import android.content.Context
import android.content.Intent
import pushnotification.NotificationIntentFactory
import pushnotification.toPushIntentInfo
import app.notification2.RemoteMessageData

open class IntentNotificationFactory(
    context: Context,
    private val intentFactory: NotificationIntentFactory<Unit>,
) : BaseNotificationFactory(context) {

    override fun buildIntent(remoteMessageData: RemoteMessageData): Intent {
        return intentFactory.createIntent(remoteMessageData.toPushIntentInfo(), Unit)
    }
}
