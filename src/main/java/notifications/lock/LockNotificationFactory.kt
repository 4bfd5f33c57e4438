/*
 * Supplies one action button, a lock button, for vehicle event notifications. Tapping it sends a
 * broadcast to NotificationActionReceiver carrying the lock action and the event's vehicle id.
 */
package notifications.lock

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.notification2.ActionButton
import app.pushnotification2.getLocalizedString
import pushnotification.NotificationItemsFactory
import pushnotification.PushNotificationIntentInfo
import se.evtanor.vcc.R
import se.evtanor.vcc.events.NotificationAction
import se.evtanor.vcc.receivers.NotificationActionReceiver
import push.vehicleevent.VehicleEventsDomainData

class LockNotificationFactory(private val context: Context) :
    NotificationItemsFactory<VehicleEventsDomainData> {
    override fun create(
        intentInfo: PushNotificationIntentInfo,
        domainData: VehicleEventsDomainData,
    ): List<ActionButton> {
        return listOf(
            ActionButton(
                icon = R.drawable.ic_lock_closed,
                text = getLocalizedString("locks_lockButtonLabel", context),
                intent = buildLockIntent(domainData),
            ),
        )
    }

    /**
     * The intent's hash code is used as the request code. FLAG_UPDATE_CURRENT replaces the extras
     * of a matching pending intent, and FLAG_IMMUTABLE stops the receiving side from changing
     * them.
     */
    fun buildLockIntent(domainData: VehicleEventsDomainData): PendingIntent {
        return Intent(context, NotificationActionReceiver::class.java).apply {
            // The receiver gets the action and the vehicle id only through these two extras, under
            // these exact keys.
            this.putExtra("INTENT_ACTION", NotificationAction.LOCK)
            this.putExtra("INTENT_VEHICLE_ID", domainData.vehicleId)
        }.let { intent ->
            PendingIntent.getBroadcast(
                context.applicationContext,
                intent.hashCode(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        }
    }
}
