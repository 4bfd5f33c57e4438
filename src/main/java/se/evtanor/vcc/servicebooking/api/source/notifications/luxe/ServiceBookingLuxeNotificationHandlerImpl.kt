/*
 * Turns incoming Luxe push messages into posted notifications. validate checks the event name
 * against LuxeEventFilter. toNotification and bookingId accept only nine listed driver and
 * customer event names, delegate to the injected ServiceBookingNotification, and return null for
 * any other name. handle takes the pair that toNotification produced, attaches an optional tap
 * intent, makes sure the channel exists on Android O and later, and posts the notification under
 * the pair's id.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications.luxe

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import app.core.modules.common.platform.push.channels.NotificationChannelResolver
import com.galrebex.logger.AppLogger
import app.mobile.core.servicebooking.events.LuxeEventFilter

internal class ServiceBookingLuxeNotificationHandlerImpl(
        private val serviceBookingLuxeNotificationChannelResolver: NotificationChannelResolver,
        private val notificationManager: NotificationManager,
        private val serviceBookingNotification: ServiceBookingNotification,
        private val context: Context) :
    ServiceBookingLuxeNotificationHandler {

    override fun bookingId(fromRemoteMessageData: ServiceBookingLuxeRemoteMessageData): String? {
        // Lists the same nine names as toNotification; if the two lists drift apart, a shown
        // notification could have no booking id. For example, "vehicle_ready_at_dealership" yields
        // the payload's bookingId, while an unlisted name yields null.
        return when (fromRemoteMessageData.eventName) {
            "driver_left_dealership_with_loaner",
            "driver_left_dealership_with_vehicle",
            "customer_booking_feedback_reminder",
            "driver_left_dealership_no_loaner",
            "driver_arrived_at_customer_location",
            "driver_arrived_at_dealership_with_vehicle",
            "customer_driver_out_of_phone_session_message",
            "driver_nearby_customer_location",
            "vehicle_ready_at_dealership" -> {
                serviceBookingNotification.toPayload(fromRemoteMessageData).bookingId
            }
            else -> null
        }
    }

    override fun handle(
        notificationDetails: Pair<Notification, Int>,
        resultIntent: Intent?) {
        val notification = notificationDetails.first
        val id = notificationDetails.second

        AppLogger.instance.debug(ServiceBookingLuxeNotificationHandlerImpl::class.java.simpleName, "[DSB Notification Luxe] Handling Luxe push notification: $notification")

        // With a null intent, the notification is posted with whatever content intent it already
        // carries.
        resultIntent?.let { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            with(notification) {
                // Using the intent's hash as the request code keeps PendingIntents for different
                // intents apart, while FLAG_UPDATE_CURRENT refreshes the extras of a matching one.
                // FLAG_IMMUTABLE meets the mutability-flag requirement of newer Android versions.
                contentIntent = PendingIntent.getActivity(context, intent.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
        }

        // Notification channels exist only from API 26; creating a channel that already exists
        // does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            serviceBookingLuxeNotificationChannelResolver.resolveBy("Luxe Services")?.let {
                notificationManager.createNotificationChannel(it)
            }
        }

        // Posting with an id that is already on screen replaces that notification.
        notificationManager.notify(id, notification)
    }

    override fun toNotification(remoteMessageData: ServiceBookingLuxeRemoteMessageData): Pair<Notification, Int>? {
        // This local shadows the injected property; a null here for unlisted events makes the
        // method return null.
        val serviceBookingNotification: ServiceBookingNotification? = when (remoteMessageData.eventName) {
            "driver_left_dealership_with_loaner",
            "driver_left_dealership_with_vehicle",
            "customer_booking_feedback_reminder",
            "driver_left_dealership_no_loaner",
            "driver_arrived_at_customer_location",
            "driver_arrived_at_dealership_with_vehicle",
            "customer_driver_out_of_phone_session_message",
            "driver_nearby_customer_location",
            "vehicle_ready_at_dealership" -> {
                serviceBookingNotification
            }
            else -> null
        }

        return serviceBookingNotification?.toNotification(remoteMessageData)
    }

    /**
     * A null message passes a null event name to the filter, which decides the result.
     */
    override fun validate(remoteMessageData: ServiceBookingLuxeRemoteMessageData?): Boolean =
        LuxeEventFilter.isSupportedEvent(remoteMessageData?.eventName)
}
