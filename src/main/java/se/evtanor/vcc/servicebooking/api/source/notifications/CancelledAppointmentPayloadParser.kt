/*
 * Builds a cancelled-appointment payload from a push message: a fixed title resource, and a body
 * localized from the alert's key, a formatted date and a second argument.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

import android.content.Context

import org.joda.time.DateTime

import se.evtanor.vcc.servicebooking.domain.TimePresenter

import app.resources.DrawableResources as NotificationResources
import resources.StringResources
import app.shared.core.resources.notifications.NotificationBuilder

class CancelledAppointmentPayloadParser(
    val context: Context,
    val timePresenter: TimePresenter
): NotificationPayloadParser<CancelledAppointmentPayload> {

    /**
     * notificationId hashes the appointment id, so messages for one appointment share an id;
     * without one a fixed value is used.
     */
    override fun parse(message: ServiceBookingRemoteMessageData): CancelledAppointmentPayload =
        CancelledAppointmentPayload(
            title = context.getString(
                StringResources
                    .Localizable_remoteNotification_serviceBooking_maintenance_cancelled_title
            ),
            body = message.aps.alert.run {
                // First loc arg, parsed as a Joda DateTime and formatted by timePresenter; null or
                // empty args give an empty date.
                val localizedDate = this.locArgs
                    ?.takeIf { it.isNotEmpty() }
                    ?.get(0)
                    ?.let { DateTime(it) }
                    ?.let { timePresenter.display(it, 7) }
                    .orEmpty()

                // Second loc arg, or empty when the list has fewer than two.
                val title = this.locArgs?.getOrNull(1).orEmpty()

                NotificationBuilder.localizeMessage(context, this.locKey, localizedDate, title)
            }.orEmpty(),
            channel = DSB_CHANNEL_ID,
            iconId = NotificationResources.ic_notification_voc,
            // fixed id when the message carries no appointment id
            notificationId = message.appointmentId?.hashCode() ?: 954322,
            version = message.version
        )
}
