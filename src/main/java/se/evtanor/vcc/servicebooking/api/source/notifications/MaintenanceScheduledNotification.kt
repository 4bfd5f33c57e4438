/*
 * Turns a service-booking push message into an Android notification for scheduled maintenance.
 * toNotification obtains the payload through toPayload, which only delegates to the injected
 * parser. It then logs the payload at debug level and passes its title, body, channel and icon to
 * NotificationBuilder.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

import android.app.Notification
import android.content.Context

import com.galrebex.logger.AppLogger
import app.shared.core.resources.notifications.NotificationBuilder

data class MaintenanceScheduledNotification(
    val context: Context,
    val payloadParser: MaintenanceScheduledPayloadParser
) : ServiceBookingNotification<MaintenanceScheduledPayload> {

    /**
     * Returns the notification together with the payload's notification id, which the parser
     * derives from the message title.
     */
    override fun toNotification(remoteMessageData: ServiceBookingRemoteMessageData): Pair<Notification, Int> {
        val payload = toPayload(remoteMessageData)
        AppLogger.instance.debug(MaintenanceScheduledNotification::class.java.simpleName,
            "[DSB Notification] Scheduled maintenance notification payload: $payload")
        return Pair(
            first = NotificationBuilder.build(
                context,
                payload.title,
                payload.body,
                payload.channel,
                payload.iconId
            ),
            second = payload.notificationId
        )
    }

    override fun toPayload(remoteMessageData: ServiceBookingRemoteMessageData) =
        payloadParser.parse(remoteMessageData)
}
