/*
 * Maps a Luxe remote message onto a ServiceBookingPayload, filling a missing alert title or body
 * with empty strings and using a fixed channel name and icon.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications.luxe

import app.resources.DrawableResources as NotificationResources

class ServiceBookingNotificationLuxePayloadParser :
    NotificationLuxePayloadParser<ServiceBookingPayload> {
    override fun parse(message: ServiceBookingLuxeRemoteMessageData): ServiceBookingPayload {
        val title = message.aps?.alert?.title.orEmpty()
        val text = message.aps?.alert?.body.orEmpty()

        // A null booking id gives notification id 1 and an empty bookingId, so all such messages
        // share id 1.
        val bookingId = message.bookingId
        return ServiceBookingPayload(
            title = title,
            body = text,
            channel = "Luxe Services",
            iconId = NotificationResources.ic_notification_voc,
            notificationId = bookingId?.hashCode() ?: 1,
            bookingId = bookingId.orEmpty()
        )
    }
}
