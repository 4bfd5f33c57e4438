/*
 * Reports whether the app may show notifications, both overall and per channel. getEnabledState
 * checks the app-wide switch through NotificationManagerCompat first, and only then counts enabled
 * channels. Each count calls isChannelEnabled, which checks the app-wide switch again. Without a
 * NotificationManager the channel list is empty.
 */
package se.evtanor.vcc.utils.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationChannelUtil(
    private val context: Context,
    private val notificationManager: NotificationManager? =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
) {

    enum class NotificationEnabledState {
        ALL_ENABLED,
        PARTIALLY_ENABLED,
        DISABLED
    }

    private fun getNotificationChannels(): List<NotificationChannel> {
        return notificationManager?.notificationChannels ?: emptyList()
    }

    fun getEnabledState(): NotificationEnabledState {
        if (!areNotificationsEnabled()) return NotificationEnabledState.DISABLED

        return getChannelsEnabledState()
    }

    fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun isChannelEnabled(channelId: String?): Boolean {
        if (!areNotificationsEnabled()) return false

        // A null id or a channel the manager does not know falls through to true; otherwise any
        // importance above NONE counts as enabled.
        channelId?.let { notificationManager?.getNotificationChannel(it) }?.apply {
            if (importance < NotificationManager.IMPORTANCE_HIGH && importance > NotificationManager.IMPORTANCE_NONE) {
                importance = NotificationManager.IMPORTANCE_HIGH
            }
            return importance > NotificationManager.IMPORTANCE_NONE
        }
        return true
    }

    private fun getChannelsEnabledState(): NotificationEnabledState {
        val amountOfChannelsEnabled = getNotificationChannels().count { isChannelEnabled(it.id) }
        return when (amountOfChannelsEnabled) {
            // With no channels, both the count and the size are 0, and this branch is tested
            // first, so the result is ALL_ENABLED rather than DISABLED.
            getNotificationChannels().size -> NotificationEnabledState.ALL_ENABLED
            0 -> NotificationEnabledState.DISABLED
            else -> NotificationEnabledState.PARTIALLY_ENABLED
        }
    }
}
