/*
 * Turns Luxe push message data into an Android notification. The injected parser produces a
 * ServiceBookingPayload, whose title, body, channel and icon id are passed to NotificationBuilder.
 * The built notification is paired with the payload's notification id.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications.luxe

import android.app.Notification
import android.content.Context
import com.galrebex.logger.AppLogger
import app.shared.core.resources.notifications.NotificationBuilder

data class ServiceBookingNotification(
    val context: Context,
    val payloadParser: ServiceBookingNotificationLuxePayloadParser,
) : ServiceBookingLuxeNotification<ServiceBookingPayload> {

    override fun toPayload(remoteMessageData: ServiceBookingLuxeRemoteMessageData) = payloadParser.parse(remoteMessageData)

    override fun toNotification(remoteMessageData: ServiceBookingLuxeRemoteMessageData): Pair<Notification, Int> {
        val payload = toPayload(remoteMessageData)
        // The whole payload is logged through its string form before the notification is built.
        AppLogger.instance.debug(javaClass.simpleName, "[DSB Notification Luxe] Service booking notification payload: $payload")
        return NotificationBuilder.build(context, payload.title, payload.body, payload.channel, payload.iconId) to payload.notificationId
    }

}
