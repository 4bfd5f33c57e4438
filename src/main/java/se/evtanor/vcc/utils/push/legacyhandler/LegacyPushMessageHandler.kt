/*
 * Routes a raw push-message JSON string to one of five notification paths: service booking Luxe,
 * in-app engagement, DalriLia chat, vehicle events and plain service booking. handle asks
 * PushMessageMapper to try each kind in turn, giving each try a callback that receives typed
 * message data. The boolean short-circuit stops at the first mapper that reports success. The
 * callbacks either forward the data straight to the matching handler, or first build an Intent for
 * IntentActivity or StartActivity and pass it to the handler with the notification.
 */
package se.evtanor.vcc.utils.push.legacyhandler

import android.content.Intent
import android.net.Uri
import chat.NativeChatNotificationHandler
import com.galrebex.pushhandling.PushMessageHandler
import logging.Logger as Logger2
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.plugins.inappengagement.pushnotification.InAppEngagementNotificationHandler
import se.evtanor.vcc.plugins.inappengagement.pushnotification.InAppEngagementRemoteMessageData
import se.evtanor.vcc.servicebooking.notifications.ServiceBookingMessageData
import se.evtanor.vcc.servicebooking.api.source.notifications.ServiceBookingNotificationHandler
import se.evtanor.vcc.servicebooking.notifications.luxe.ServiceBookingLuxeMessageData
import se.evtanor.vcc.servicebooking.api.source.notifications.luxe.ServiceBookingLuxeNotificationHandler
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.activities.IntentActivity
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.utils.push.dalrilia.DalriLiaRemoteMessageData
import se.evtanor.vcc.utils.push.vehicleevents.data.VehicleEventMessageData
import se.evtanor.vcc.utils.push.vehicleevents.data.VehicleEventsNotificationHandler

class LegacyPushMessageHandler(
    private val pushMessageMapper: PushMessageMapper,
    private val serviceBookingLuxeNotificationHandler: ServiceBookingLuxeNotificationHandler,
    private val inAppEngagementNotificationHandler: InAppEngagementNotificationHandler,
    private val dalriLiaNotificationHandler: NativeChatNotificationHandler,
    private val vehicleEventsNotificationHandler: VehicleEventsNotificationHandler,
    private val serviceBookingNotificationHandler: ServiceBookingNotificationHandler,
) : PushMessageHandler {
    /**
     * The simple class name is used as the tag for every log line this class writes.
     */
    private val logTag = LegacyPushMessageHandler::class.java.simpleName

    /**
     * The order of the chain sets precedence: a message that both the Luxe and the plain
     * service-booking mappers would accept is shown only as Luxe, because the Luxe check runs
     * first. The combined boolean is discarded, so a message that no mapper accepts is dropped
     * without any log or error.
     */
    override fun handle(remoteMessageJson: String) {
        // Each mapper stops the chain once it has handled the message
        pushMessageMapper
            .handleServiceBookingLuxe(remoteMessageJson) { showServiceBookingLuxe(it) } ||
            pushMessageMapper
                .handleInAppEngagement(remoteMessageJson) { showInAppEngagement(it) } ||
            pushMessageMapper
                .handleDalriLia(remoteMessageJson) { dispatchDalriLia(it) } ||
            pushMessageMapper
                .handleVehicleEvent(remoteMessageJson) { dispatchVehicleEvent(it) } ||
            pushMessageMapper
                .handleServiceBooking(remoteMessageJson) { showServiceBooking(it) }
    }

    private fun showInAppEngagement(data: InAppEngagementRemoteMessageData) {
        val intent = Intent(BaseApplication.appContext, IntentActivity::class.java)
        // When a deep link is present it becomes the intent's data URI; otherwise the intent
        // carries no data.
        data.deepLinkUri?.let { intent?.data = Uri.parse(it) }
        // putExtra returns the intent, so the elvis branch runs only when trackingId is null, and
        // data.type is then stored under the same "trackingId" key.
        data.trackingId?.let {
            intent?.putExtra("trackingId", it)
        } ?: intent?.putExtra("trackingId", data.type)
        inAppEngagementNotificationHandler.showNotification(data, intent)
    }

    private fun showServiceBooking(message: ServiceBookingMessageData) {
        // A null result from buildNotification stops the whole path: no intent is built and
        // nothing is shown.
        val apiEndpoint = serviceBookingNotificationHandler.buildNotification(message)
        val appointmentId = serviceBookingNotificationHandler.getAppointmentId(message)
        if (apiEndpoint != null) {
            val serviceBookingIntent = Intent(BaseApplication.appContext, StartActivity::class.java)
            serviceBookingIntent.putExtra("INTENT_FRAGMENT_TYPE", FragmentType.DSB_VIEW_APPOINTMENT_DETAILS)
            // The appointment ID extra is optional; a null ID still shows the notification, only
            // without that extra.
            appointmentId?.let {
                serviceBookingIntent.putExtra("INTENT_DSB_APPOINTMENT_ID", appointmentId)
            }
            Logger2.log(logTag, "[DSB Notification] serviceBookingNotificationHandler injected.")
            serviceBookingNotificationHandler.showNotification(
                apiEndpoint,
                serviceBookingIntent,
            )
        }
    }

    /**
     * Follows the same steps as showServiceBooking, but with the Luxe fragment type and a
     * booking-ID extra key, and it also logs when it is entered.
     */
    private fun showServiceBookingLuxe(message: ServiceBookingLuxeMessageData) {
        Logger2.log(logTag, "[DSB Luxe Notification] Handling DSB Luxe push notification.")
        val apiEndpoint = serviceBookingLuxeNotificationHandler.buildNotification(message)
        val bookingId = serviceBookingLuxeNotificationHandler.getBookingId(message)
        if (apiEndpoint != null) {
            val serviceBookingIntent = Intent(BaseApplication.appContext, StartActivity::class.java)
            serviceBookingIntent.putExtra("INTENT_FRAGMENT_TYPE", FragmentType.DSB_LUXE_VIEW_APPOINTMENT_DETAILS)
            bookingId?.let {
                serviceBookingIntent.putExtra("INTENT_DSB_LUXE_BOOKING_ID", bookingId)
            }
            Logger2.log(logTag, "[DSB Luxe Notification] serviceBookingLuxeNotificationHandler injected.")
            serviceBookingLuxeNotificationHandler.showNotification(
                apiEndpoint,
                serviceBookingIntent,
            )
        }
    }

    /**
     * Forwards the chat data unchanged; no intent is built here, unlike the service-booking and
     * in-app paths.
     */
    private fun dispatchDalriLia(data: DalriLiaRemoteMessageData) {
        dalriLiaNotificationHandler.showNotification(data)
    }

    /**
     * Forwards the vehicle-event data unchanged to its handler, which builds whatever it shows.
     */
    private fun dispatchVehicleEvent(message: VehicleEventMessageData) {
        vehicleEventsNotificationHandler.showNotification(message)
    }
}
