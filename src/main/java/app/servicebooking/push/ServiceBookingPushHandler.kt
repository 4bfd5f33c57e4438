/*
 * Routes service booking pushes to one of four specialised handlers by matching the message's
 * notificationType against each ServiceBookingNotificationType rawType. The notification and its
 * intent are resolved through the same mapping, so both methods must list the same types. An
 * unmatched type gives no notification and a bare Intent.
 */
package app.servicebooking.push

import android.content.Intent
import app.push.actions.NotificationHandler
import app.notification2.DisplayableNotification
import app.notification2.RemoteMessageData
import app.servicebooking.notifications.MaintenanceCancelledNotificationHandler
import app.servicebooking.notifications.ServiceBookingConfirmationNotificationHandler
import app.servicebooking.notifications.ServiceBookingReminderNotificationHandler
import app.servicebooking.notifications.ServiceDateNotificationHandler
import com.galrebex.pushhandling.domain.servicebooking.ServiceBookingNotificationType

/**
 * Field names describe the notification type served, not the handler class; for example
 * maintenanceScheduledNotificationHandler holds the reminder handler.
 */
internal class ServiceBookingPushHandler(
    private val upcomingAppointmentNotificationHandler: ServiceBookingConfirmationNotificationHandler,
    private val cancelledAppointmentNotificationHandler: MaintenanceCancelledNotificationHandler,
    private val maintenanceScheduledNotificationHandler: ServiceBookingReminderNotificationHandler,
    private val updatedAppointmentNotificationHandler: ServiceDateNotificationHandler,
) : NotificationHandler {

    /**
     * Gives null for any type that matches none of the four rawType values.
     */
    override fun buildNotification(remoteMessageData: RemoteMessageData): DisplayableNotification? {
        // For example, a type equal to UPCOMING_APPOINTMENT.rawType is built by the confirmation
        // handler held in upcomingAppointmentNotificationHandler.
        return when (remoteMessageData.notificationType) {
            ServiceBookingNotificationType.SCHEDULED_MAINTENANCE.rawType -> maintenanceScheduledNotificationHandler.buildNotification(
                remoteMessageData
            )

            ServiceBookingNotificationType.UPCOMING_APPOINTMENT.rawType -> upcomingAppointmentNotificationHandler.buildNotification(
                remoteMessageData
            )

            ServiceBookingNotificationType.CANCELLED_APPOINTMENT.rawType -> cancelledAppointmentNotificationHandler.buildNotification(
                remoteMessageData
            )

            ServiceBookingNotificationType.UPDATED_APPOINTMENT.rawType -> updatedAppointmentNotificationHandler.buildNotification(
                remoteMessageData
            )

            else -> null
        }
    }

    /**
     * Never returns null: an unmatched type yields an empty Intent with no action or component
     * set.
     */
    override fun buildIntent(remoteMessageData: RemoteMessageData): Intent {
        // Kept in step with buildNotification so a notification and its intent always come from
        // the same handler.
        return when (remoteMessageData.notificationType) {
            ServiceBookingNotificationType.SCHEDULED_MAINTENANCE.rawType -> maintenanceScheduledNotificationHandler.buildIntent(
                remoteMessageData
            )

            ServiceBookingNotificationType.UPCOMING_APPOINTMENT.rawType -> upcomingAppointmentNotificationHandler.buildIntent(
                remoteMessageData
            )

            ServiceBookingNotificationType.CANCELLED_APPOINTMENT.rawType -> cancelledAppointmentNotificationHandler.buildIntent(
                remoteMessageData
            )

            ServiceBookingNotificationType.UPDATED_APPOINTMENT.rawType -> updatedAppointmentNotificationHandler.buildIntent(
                remoteMessageData
            )

            else -> Intent()
        }
    }
}
