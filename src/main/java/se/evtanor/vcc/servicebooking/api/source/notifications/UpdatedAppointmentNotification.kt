/*
 * Turns a service-booking remote message into an Android notification for an updated appointment.
 * toNotification first calls toPayload, which delegates entirely to the injected parser, logs the
 * payload at debug level, then builds the notification from its title, body, channel and small
 * icon.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

import android.app.Notification
import android.content.Context
import com.galrebex.logger.AppLogger
import app.shared.core.resources.notifications.NotificationBuilder

data class UpdatedAppointmentNotification(
    val context: Context,
    val payloadParser: UpdatedAppointmentPayloadParser
) : ServiceBookingNotification<UpdatedAppointmentPayload> {

    override fun toNotification(remoteMessageData: ServiceBookingRemoteMessageData): Pair<Notification, Int> {
        val notificationPayload = toPayload(remoteMessageData)
        AppLogger.instance.debug(
            UpcomingAppointmentNotification::class.java.simpleName,
            "[DSB Notification] Updated app notification payload: $notificationPayload"
        )
        val notification = NotificationBuilder.build(
            context = context,
            title = notificationPayload.title,
            body = notificationPayload.body,
            channel = notificationPayload.channel,
            iconSmallResource = notificationPayload.iconId
        )

        // The id is handed back with the notification instead of being used here, so the caller
        // decides how to post it; the parser derives it from the appointment id.
        return notification to notificationPayload.notificationId
    }

    override fun toPayload(remoteMessageData: ServiceBookingRemoteMessageData): UpdatedAppointmentPayload {
        return payloadParser.parse(remoteMessageData)
    }
}
