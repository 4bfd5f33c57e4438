/*
 * Builds a scheduled-maintenance payload from a push message, taking the title from the first
 * title-loc-arg and localizing the body from the alert's key, a formatted date and a second
 * argument.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

import android.content.Context

import org.joda.time.DateTime

import se.evtanor.vcc.servicebooking.domain.TimePresenter

import app.resources.DrawableResources as NotificationResources
import app.shared.core.resources.notifications.NotificationBuilder

class MaintenanceScheduledPayloadParser(
    val context: Context,
    val timePresenter: TimePresenter
) : NotificationPayloadParser<MaintenanceScheduledPayload> {

    /**
     * A missing title-loc-args list gives an empty title; notificationId is the message title's
     * hash, or 0 when the title is null.
     */
    override fun parse(message: ServiceBookingRemoteMessageData) =
        MaintenanceScheduledPayload(
            title = message.aps.alert.titleLocArgs?.firstOrNull()?.toString().orEmpty(),
            body = message.aps.alert.run {
                // First loc arg, parsed as a Joda DateTime and formatted by timePresenter; empty
                // when the list is null or empty.
                val localizedDate = locArgs
                    ?.takeIf { it.isNotEmpty() }
                    ?.get(0)
                    ?.let { DateTime(it) }
                    ?.let { timePresenter.display(it, 7) }
                    .orEmpty()

                val title = locArgs?.getOrNull(1).orEmpty()

                NotificationBuilder.localizeMessage(context, locKey, localizedDate, title)
            }.orEmpty(),
            channel = DSB_CHANNEL_ID,
            iconId = NotificationResources.ic_notification_voc,
            notificationId = message.title?.hashCode() ?: 0,
            version = message.version
        )
}
