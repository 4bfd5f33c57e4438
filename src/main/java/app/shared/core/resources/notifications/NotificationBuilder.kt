package app.shared.core.resources.notifications

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * Builds the service-booking system notifications and turns a push payload's localisation key (the
 * name of a string resource) into text.
 */
object NotificationBuilder {

    fun build(
        context: Context,
        title: String,
        body: String,
        channel: String,
        iconSmallResource: Int,
    ): Notification =
        NotificationCompat.Builder(context, channel)
            .setSmallIcon(iconSmallResource)
            .setContentTitle(title)
            .setContentText(body)
            .build()

    /**
     * The string resource named [key], formatted with [args]; null when the key is null or names
     * no string of this app.
     */
    fun localizeMessage(context: Context, key: String?, vararg args: Any?): String? {
        if (key == null) return null
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        if (id == 0) return null
        return context.getString(id, *args)
    }
}
