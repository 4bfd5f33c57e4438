/*
 * Builds an upcoming-appointment payload from the alert fields of a push message. The first title
 * argument becomes the title. The localization key is filled with a date formatted from the first
 * argument and a location taken from the second.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

import android.content.Context
import org.joda.time.DateTime
import se.evtanor.vcc.servicebooking.domain.TimePresenter
import app.resources.DrawableResources as NotificationResources
import app.shared.core.resources.notifications.NotificationBuilder

internal class UpcomingAppointmentNotificationPayloadParser(
    val context: Context,
    val timePresenter: TimePresenter
    ) : NotificationPayloadParser<UpcomingAppointmentPayload> {

    override fun parse(message: ServiceBookingRemoteMessageData): UpcomingAppointmentPayload {
        val title = message.aps.alert.titleLocArgs?.firstOrNull()?.toString().orEmpty()
        val keyTest = message.aps.alert.locKey
        val args = message.aps.alert.locArgs
        // The first argument is parsed as a Joda DateTime; when the arguments are absent the date
        // stays empty, and with only one argument the location is empty.
        val appointmentDate = args?.firstOrNull()?.let { DateTime(it) }
        val date = if (appointmentDate == null) "" else timePresenter.display(appointmentDate, 7).orEmpty()
        val location = message.aps.alert.locArgs?.getOrNull(1) ?: ""

        val body = NotificationBuilder.localizeMessage(context, keyTest, date, location).orEmpty()

        val appointmentId = message.appointmentId
        // The notification id is the hash of the appointment id, so repeated pushes for the same
        // appointment share one id.
        return UpcomingAppointmentPayload(
            title = title,
            body = body,
            channel = DSB_CHANNEL_ID,
            iconId = NotificationResources.ic_notification_voc,
            // Fixed fallback id when the message carries no appointment id
            notificationId = appointmentId?.hashCode() ?: 954322,
            appointmentId = appointmentId.orEmpty(),
            version = message.version
        )
    }

}
