/*
 * Reacts to a dismissed local notification by reading its id, having the Koin-provided
 * NotificationHandler remove it, then sending a local broadcast.
 */
package se.evtanor.vcc.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import broadcast.LocalBroadcastSender
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import se.evtanor.vcc.managers.NotificationHandler

class LocalNotificationDismissedReceiver : BroadcastReceiver(), KoinComponent {
    
    override fun onReceive(context: Context, intent: Intent) {
        // The extras must be present or this throws; a missing id key makes getInt return 0.
        val bundle = intent.extras!!
        val notificationId = bundle.getInt("INTENT_NOTIFICATION_ID")

        get<NotificationHandler>()
            .removeNotification(notificationId)

        LocalBroadcastSender().sendLocalPushNotificationUpdated()
    }
}
