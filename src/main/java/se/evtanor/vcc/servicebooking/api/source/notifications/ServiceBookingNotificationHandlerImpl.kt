/*
 * Routes service-booking push messages by their category string to one of four per-kind builders,
 * then posts the built notification through the system NotificationManager. Checking, building and
 * posting are separate steps: validate checks the alert fields and category, toNotification can
 * return null, and only a non-null pair can be passed on to handle. appointmentId reads the ID
 * from the payload of the matching kind. Categories outside the listed strings give null from both
 * toNotification and appointmentId. The class keeps no mutable state of its own.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.core.modules.common.platform.push.channels.NotificationChannelResolver
import com.galrebex.logger.AppLogger

internal class ServiceBookingNotificationHandlerImpl(
        private val serviceBookingNotificationChannelResolver: NotificationChannelResolver,
        private val notificationManager: NotificationManager,
        private val upcomingAppointmentNotification: UpcomingAppointmentNotification,
        private val maintenanceScheduledNotification: MaintenanceScheduledNotification,
        private val cancelledNotification: CancelledAppointmentNotification,
        private val updatedAppointmentNotification: UpdatedAppointmentNotification,
        private val context: Context
) : ServiceBookingNotificationHandler {

    /**
     * True only when the message, its aps and its alert are all present, the alert has a title
     * key, title arguments, a body key and body arguments, and the category has non-whitespace
     * text. A null at any point in the first safe-call chain makes the whole check false, and that
     * check lets the later ones use remoteMessageData without a safe call.
     */
    override fun validate(remoteMessageData: ServiceBookingRemoteMessageData?): Boolean =
            remoteMessageData?.aps?.alert?.titleLocKey != null
                    && remoteMessageData.aps?.alert?.titleLocArgs != null
                    && remoteMessageData.aps?.alert?.locKey != null
                    && remoteMessageData.aps?.alert?.locArgs != null
                    && !remoteMessageData.category.isNullOrBlank()

    /**
     * The category must match exactly, so a change in case or prefix falls to else. For example,
     * "service-booking:appointment_cancelled" goes to cancelledNotification, and any unlisted
     * category gives null.
     */
    override fun toNotification(remoteMessageData: ServiceBookingRemoteMessageData): Pair<android.app.Notification, Int>? =
            when (remoteMessageData.category) {
                "service-booking:upcoming_appointment_reminder" -> upcomingAppointmentNotification.toNotification(remoteMessageData)
                "service-booking:new_appointment_confirmation"  -> maintenanceScheduledNotification.toNotification(remoteMessageData)
                "service-booking:appointment_cancelled"         -> cancelledNotification.toNotification(remoteMessageData)
                "service-booking:appointment_updated"           -> updatedAppointmentNotification.toNotification(remoteMessageData)
                else                                            -> null
            }

    override fun handle(notificationDetails: Pair<android.app.Notification, Int>, resultIntent: Intent?) {

        val notification = notificationDetails.first
        val notificationId = notificationDetails.second

        AppLogger.instance.debug(this::class.java.simpleName, "[DSB Notification] Handling push notification: " + notification)

        // With no result intent, the notification keeps whatever contentIntent its builder set.
        // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target activity and drops
        // the activities above it, instead of stacking a new one.
        resultIntent?.also { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The intent's hashCode is used as the request code. FLAG_UPDATE_CURRENT replaces the
            // extras of an existing matching PendingIntent rather than keeping stale ones.
            notification.contentIntent = PendingIntent.getActivity(
                    context,
                    intent.hashCode(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // Notification channels exist only from API 26. The channel must exist before notify, or
        // the system drops the notification on those versions. If the resolver returns null, no
        // channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            serviceBookingNotificationChannelResolver
                    .resolveBy(DSB_CHANNEL_ID)?.let {
                        notificationManager.createNotificationChannel(it)
                    }
        }

        // Posting with an ID that is already shown replaces that notification instead of adding a
        // second one.
        notificationManager.notify(notificationId, notification)
    }

    // New-appointment confirmations carry the same payload as upcoming-appointment reminders
    override fun appointmentId(fromRemoteMessageData: ServiceBookingRemoteMessageData): String? =
            when (fromRemoteMessageData.category) {
                "service-booking:new_appointment_confirmation"  -> upcomingAppointmentNotification.toPayload(
                        fromRemoteMessageData).appointmentId
                "service-booking:upcoming_appointment_reminder" -> upcomingAppointmentNotification.toPayload(
                        fromRemoteMessageData).appointmentId
                "service-booking:appointment_updated"           -> updatedAppointmentNotification.toPayload(
                        fromRemoteMessageData).appointmentId
                else                                            -> null
            }
}
