package se.evtanor.vcc.model

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.concurrent.ConcurrentHashMap
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.vocinternal.wear.VocNotificationData

/**
 * Shows the car notifications that the phone mirrors to the watch and keeps each one's data until it
 * is removed. A tap opens the matching screen on the phone; the listed actions (lock the doors,
 * start parking climate) go to NotificationActionIntentService, and swiping one away reaches
 * WearableNotificationService as a dismiss.
 */
class NotificationHelper(private val context: Context) {

    private val manager = NotificationManagerCompat.from(context)

    fun showNotification(id: Int, data: VocNotificationData) {
        stored[id] = data
        createChannel()
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_voc)
            .setContentTitle(data.title)
            .setContentText(data.content)
            .setAutoCancel(true)
            .setContentIntent(actionIntent(id, data, ACTION_OPEN_ON_PHONE))
            .setDeleteIntent(dismissIntent(id))
        data.actions.mapNotNull { it.toAction() }.forEach { (action, label) ->
            builder.addAction(0, context.getString(label), actionIntent(id, data, action))
        }
        if (manager.areNotificationsEnabled()) {
            @Suppress("MissingPermission")
            manager.notify(id, builder.build())
        }
    }

    /**
     * The phone removed the notification: it goes from the screen and from the store.
     */
    fun cancelNotification(id: Int) {
        cancel(id)
        remove(id)
    }

    /**
     * The user swiped the notification away; only its stored data is left to forget.
     */
    fun dismissNotification(id: Int) {
        cancelNotification(id)
    }

    /**
     * Takes the notification off the screen and keeps its stored data.
     */
    fun cancel(id: Int) {
        manager.cancel(id)
    }

    fun remove(id: Int) {
        stored.remove(id)
    }

    private fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT,
            )
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }

    private fun actionIntent(id: Int, data: VocNotificationData, action: String): PendingIntent {
        val intent = Intent()
            .setClassName(context, ACTION_SERVICE)
            .setAction(action)
            .putExtra(KEY_NOTIFICATION_ID, id)
            .putExtra(KEY_VIN, data.vin)
            .putExtra(KEY_NOTIFICATION_TYPE, data.notificationType.toString())
            .putExtra(KEY_NOTIFICATION_TIMER_TIMESTAMP, data.timerTimestamp)
        // The request code keeps each notification's and action's intent distinct.
        return PendingIntent.getService(
            context,
            (id.toString() + action).hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    private fun dismissIntent(id: Int): PendingIntent {
        val intent = Intent()
            .setClassName(context, DISMISS_SERVICE)
            .setAction(ACTION_DISMISS)
            .putExtra(KEY_NOTIFICATION_ID, id)
        return PendingIntent.getService(
            context,
            id,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    /**
     * An action named by the phone, with or without the intent action prefix, and its button text;
     * null for one the watch cannot run.
     */
    private fun String.toAction(): Pair<String, Int>? =
        when (removePrefix(ACTION_PREFIX)) {
            WActions.ActionType.LOCK_DOORS.name -> ACTION_PREFIX + "LOCK_DOORS" to R.string.wearapp_doors_and_locks
            "START_PARKING_CLIMATE" -> ACTION_PREFIX + "START_PARKING_CLIMATE" to R.string.wearapp_start
            else -> null
        }

    private companion object {
        const val CHANNEL_ID = "wearable_notification"
        // Named, not referenced: the action service needs the Wear support library's
        // ConfirmationActivity to build.
        const val ACTION_SERVICE = "se.evtanor.vcc.model.services.NotificationActionIntentService"
        const val DISMISS_SERVICE = "se.evtanor.vcc.model.services.WearableNotificationService"
        const val ACTION_PREFIX = "se.evtanor.vcc.action."
        const val ACTION_OPEN_ON_PHONE = ACTION_PREFIX + "OPEN_ON_PHONE"
        const val ACTION_DISMISS = ACTION_PREFIX + "DISMISS"
        const val KEY_NOTIFICATION_ID = "KEY_NOTIFICATION_ID"
        const val KEY_VIN = "KEY_VIN"
        const val KEY_NOTIFICATION_TYPE = "KEY_NOTIFICATION_TYPE"
        const val KEY_NOTIFICATION_TIMER_TIMESTAMP = "KEY_NOTIFICATION_TIMER_TIMESTAMP"

        /**
         * The shown notifications' data, shared by every helper in the process.
         */
        val stored = ConcurrentHashMap<Int, VocNotificationData>()
    }
}
