package app.core.modules.common.platform.push.channels

import android.app.NotificationChannel

/** Gives the notification channel to create for a channel id, or null when the id is not its own. */
interface NotificationChannelResolver {
    fun resolveBy(id: String?): NotificationChannel?
}
