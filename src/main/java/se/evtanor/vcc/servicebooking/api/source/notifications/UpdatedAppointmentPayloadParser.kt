/*
 * Maps a service-booking remote message's alert fields and appointment id into an
 * updated-appointment payload, localizing the body with the dealer name.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

import android.content.Context
import app.resources.DrawableResources as NotificationResources
import app.shared.core.resources.notifications.NotificationBuilder

class UpdatedAppointmentPayloadParser(val context: Context) :
    NotificationPayloadParser<UpdatedAppointmentPayload> {
    override fun parse(message: ServiceBookingRemoteMessageData): UpdatedAppointmentPayload {
        val title = message.aps.alert.titleLocArgs?.firstOrNull() ?: ""
        // The dealer name is the last loc arg, e.g. args ["A", "B"] give "B"; absent args give an
        // empty name.
        val dealerName = message.aps.alert.locArgs?.lastOrNull() ?: ""
        val appointmentId = message.appointmentId
        val body = NotificationBuilder.localizeMessage(context, message.aps.alert.locKey, dealerName) ?: ""

        // The same appointment id always yields the same notification id, while a null id falls
        // back to 0, shared by every message without one.
        val notificationId = appointmentId?.hashCode() ?: 0

        return UpdatedAppointmentPayload(
            title, body, DSB_CHANNEL_ID,
            NotificationResources.ic_notification_voc, notificationId, appointmentId ?: "", message.version
        )
    }
}
