/*
 * Turns a DisplayableNotification into a posted system notification. Items without content are
 * logged and dropped. Otherwise a NotificationCompat builder on a fixed channel gets the title,
 * body and action buttons, and the built Notification gets a content PendingIntent that opens the
 * item's navigation intent.
 */
package app.pushnotification2

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.logging.warn
import app.notification2.DisplayableNotification
import app.resources.DrawableResources

class PushNotificationDisplay(
    private val context: Context,
    private val notificationManager: NotificationManager,
) {
    fun showNotification(displayableNotification: DisplayableNotification) {
        if (!displayableNotification.hasContent()) {
            warn(
                "PushNotificationDisplayUtil",
                "Received notification without content with channel $displayableNotification",
            )
            return
        }

        val notification = buildNotification(displayableNotification)

        // The item's hashCode is the notification id, so two items with equal hashes replace each
        // other instead of stacking.
        notificationManager.notify(displayableNotification.hashCode(), notification)
    }

    private fun buildNotification(displayableNotification: DisplayableNotification): Notification {
        val builder =
            NotificationCompat
                .Builder(context, "COMMON_PUSH_CHANNEL_HIGH")
                .setSmallIcon(DrawableResources.ic_notification_voc)
                .setAutoCancel(true)
        return builder
            .applyContent(displayableNotification)
            .addActionButtons(displayableNotification)
            .build()
            .apply {
                val navigationIntent = displayableNotification.navigationIntent
                // This mutates the intent held by the item. Together the flags reuse the target
                // activity if it is already on the stack and clear the activities above it,
                // delivering the intent through onNewIntent.
                navigationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The intent's hashCode is the request code. With FLAG_UPDATE_CURRENT, a matching
                // existing PendingIntent gets its extras replaced. FLAG_IMMUTABLE is required for
                // apps targeting Android 12 and later.
                contentIntent =
                    PendingIntent.getActivity(
                        this@PushNotificationDisplay.context,
                        navigationIntent.hashCode(),
                        navigationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
            }
    }

    private fun NotificationCompat.Builder.applyContent(displayableNotification: DisplayableNotification): NotificationCompat.Builder {
        with(displayableNotification) {
            if (title.isNotBlank()) {
                setContentTitle(title)
            }

            // A non-blank body fills the collapsed text, the subtext and the expanded
            // BigTextStyle, so long bodies are readable when expanded.
            if (body.isNotBlank()) {
                setContentText(body)
                setSubText(body)
                setStyle(
                    NotificationCompat
                        .BigTextStyle()
                        .bigText(body),
                )
            }
        }
        return this
    }

    private fun NotificationCompat.Builder.addActionButtons(displayableNotification: DisplayableNotification): NotificationCompat.Builder {
        // Destructuring follows component order: icon, title, then intent.
        displayableNotification.actionButtons?.forEach { actionButton ->
            val (iconId, title, destinationIntent) = actionButton
            addAction(iconId, title, destinationIntent)
        }

        // Every button is still added above. The platform shows at most three actions, so this
        // only logs that the rest will be dropped.
        if ((displayableNotification.actionButtons?.size ?: 0) > 3) {
            warn(
                "PushNotificationDisplayUtil",
                "Action button list mustn't be greater than 3 - some action buttons will be ignored!",
            )
        }
        return this
    }
}
