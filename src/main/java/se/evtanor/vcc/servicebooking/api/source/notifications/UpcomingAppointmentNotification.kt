/*
 * Turns a service booking push into an Android notification for an upcoming appointment.
 * toNotification hands parsing to the injected payload parser and logs the parsed payload at debug
 * level. It then builds the notification from the payload's title, body, channel and small icon,
 * and pairs it with the payload's notification id.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

import android.app.Notification
import android.content.Context
import com.galrebex.logger.AppLogger
import app.shared.core.resources.notifications.NotificationBuilder

internal data class UpcomingAppointmentNotification(
    val context: Context,
    val payloadParser: UpcomingAppointmentNotificationPayloadParser) :
    ServiceBookingNotification<UpcomingAppointmentPayload> {

    override fun toNotification(remoteMessageData: ServiceBookingRemoteMessageData): Pair<Notification, Int> {
        val payload = toPayload(remoteMessageData)

        AppLogger.instance.debug(
            UpcomingAppointmentNotification::class.java.simpleName,
            "[DSB Notification] Upcoming app notification payload: $payload"
        )

        val notification = NotificationBuilder.build(
            context,
            payload.title,
            payload.body,
            payload.channel,
            iconSmallResource = payload.iconId
        )
        // The id travels with the notification so that the caller can post the notification under
        // it.
        return Pair(notification, payload.notificationId)
    }

    override fun toPayload(remoteMessageData: ServiceBookingRemoteMessageData): UpcomingAppointmentPayload {
        return payloadParser.parse(remoteMessageData)
    }
}
