/*
 * Turns a decoded car-sharing push into a visible alert and into in-app updates.
 * handlePushNotification is the entry point. For most actions it first builds and posts a
 * localized system notification. presentNotification then matches the action string against groups
 * of CarSharingActions values and tells a FlowFinisher what changed, and finally posts engine,
 * location or solveza events on the MessageBus. An alert is keyed by its booking id's hash code,
 * which cancelNotification reuses to remove it. CarSharingManager and ConfigService are resolved
 * through Koin, and the Application instance supplies the context.
 */
package se.evtanor.vcc.carsharing.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import app.core.common.carsharing.intents.CarSharingIntents
import messaging.MessageBus

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.common.push.PushNotification
import se.evtanor.vcc.config.ConfigService
import se.evtanor.vcc.plugins.voctheme.IconDrawableFactory
import se.evtanor.vcc.ui.activities.StartActivity

import flows.FlowFinisher

import resources.StringResources as ResourceUtils

import logging.Logger

/**
 * Has no instance members; callers use the companion functions directly on the class name.
 */
class CarSharingPushNotificationUtil {


    /**
     * Implementing KoinComponent is what makes the inject() delegates inside generateNotification
     * available.
     */
    companion object : KoinComponent {

        /**
         * Prepended to an alert's loc key to form the Android string resource name that
         * resolveLocalizedMessage looks up.
         */
        private const val RESOURCE_PREFIX = "Localizable_"
        /**
         * Used as the PendingIntent request code for every alert, not as the id passed to notify.
         */
        private const val NOTIFICATION_ID = 12345
        /**
         * Posting id for alerts that carry no booking id, so such alerts replace one another in a
         * single slot.
         */
        private const val OTHER_NOTIFICATION_ID = 12345

        /**
         * Engine, location and solveza actions skip the alert and are only dispatched as
         * vehicle events. Any other non-null action shows an alert first.
         */
        internal fun handlePushNotification(receivedPush: CarSharingPushNotification) {
            // Any Throwable is caught and only logged, so a bad push cannot crash the receiver. If
            // the alert step throws, presentNotification is skipped for that push.
            try {
                // A null action shows no alert. presentNotification still runs, but every equality
                // check fails against null, so it neither updates flows nor posts an event.
                if (receivedPush.action != null &&
                    receivedPush.action != "engine-running-status-change" &&
                    receivedPush.action != "location-change" &&
                    receivedPush.action != "solveza-status-change"
                ) {
                    // Runs before the flow updates, so the alert is already posted when screens
                    // refresh.
                    showAlertNotification(receivedPush)
                }
                // Runs for every push, including those that skipped the alert.
                presentNotification(receivedPush)
            } catch (e: Throwable) {
                Logger.error("CS push", "Could not receive and present CS push notification")
                Logger.error("CS push", "ErrorMessage: ${e.message}")
            }
        }

        /**
         * Does nothing when aps or its alert is absent, so no notification is posted for that
         * push.
         */
        fun showAlertNotification(notification: CarSharingPushNotification) {
            notification.aps?.alert?.let { alert ->

                val title = resolveLocalizedMessage(alert.titlelockey, alert.titlelocargs) ?: alert.title?.takeUnless { it.isEmpty() }
                // There is no raw-text fallback for the body, so the message is null when locargs
                // is absent or the key has no matching resource.
                val message = resolveLocalizedMessage(alert.lockey, alert.locargs)
                val alertNotification = generateNotification(title, message, NOTIFICATION_ID, notification.bookingId)

                // Taken from the Application context, so this works without any Activity on
                // screen.
                val notificationManager = BaseApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The id is the booking id's String.hashCode(). For bookingId "abc" this is 97*961
                // + 98*31 + 99 = 96354, so a later push for the same booking replaces the earlier
                // alert. cancelNotification relies on the same hash.
                notificationManager.notify(
                    if (notification.bookingId != null) notification.bookingId.hashCode() else OTHER_NOTIFICATION_ID,
                    alertNotification
                )
            }
        }

        /**
         * The three checks are independent, so one action can trigger several updates. For
         * example, guestRevokedInvitation matches all three and calls onBookingUpdated, then
         * onInvitationUpdated, then onAccessUpdated. guestAcceptedInvitation matches only the last
         * check.
         */
        private fun presentNotification(receivedPush: CarSharingPushNotification) {

            // A fresh FlowFinisher is created for each push.
            val flowFinisher = FlowFinisher()

            if (isKnownAction(receivedPush)) {
                flowFinisher.onBookingUpdated()
            }

            if (isEndTimeAction(receivedPush)) {
                flowFinisher.onInvitationUpdated()
            }

            if (isCreatedOrAcceptedAction(receivedPush)) {
                flowFinisher.onAccessUpdated()
            }

            // Runs last, after any flow updates, and for every action.
            dispatchVehicleEvent(receivedPush)
        }

        /**
         * Matches the guest-confirmed, guest-revoked and owner-revoked invitation actions;
         * guest-accepted is not included.
         */
        fun isEndTimeAction(notification: CarSharingPushNotification) =
            notification.action == CarSharingActions.guestConfirmedInvitation ||
                    notification.action == CarSharingActions.guestRevokedInvitation ||
                    notification.action == CarSharingActions.ownerRevokedInvitation

        /**
         * The same set as isEndTimeAction plus guestAcceptedInvitation.
         */
        fun isCreatedOrAcceptedAction(notification: CarSharingPushNotification) =
            notification.action == CarSharingActions.guestAcceptedInvitation ||
                    notification.action == CarSharingActions.guestConfirmedInvitation ||
                    notification.action == CarSharingActions.guestRevokedInvitation ||
                    notification.action == CarSharingActions.ownerRevokedInvitation

        /**
         * Covers the booking and standby actions plus both revoke actions. It leaves out
         * guestAcceptedInvitation, guestConfirmedInvitation and the three vehicle-event actions,
         * so those do not trigger onBookingUpdated.
         */
        fun isKnownAction(notification: CarSharingPushNotification) =
            notification.action == CarSharingActions.guestCreatedBookingRequest ||
                    notification.action == CarSharingActions.guestStartedBooking ||
                    notification.action == CarSharingActions.guestCompletedBooking ||
                    notification.action == CarSharingActions.guestCancelledBooking ||
                    notification.action == CarSharingActions.guestRevokedInvitation ||
                    notification.action == CarSharingActions.ownerRevokedInvitation ||
                    notification.action == CarSharingActions.guestBookingEndedAuto ||
                    notification.action == CarSharingActions.ownerAcceptedBooking ||
                    notification.action == CarSharingActions.ownerRejectedBooking ||
                    notification.action == CarSharingActions.ownerCompletedBooking ||
                    notification.action == CarSharingActions.ownerCancelledBooking ||
                    notification.action == CarSharingActions.guestCarStandbyBookingCancelled ||
                    notification.action == CarSharingActions.ownerCarStandbyBookingCancelled ||
                    notification.action == CarSharingActions.ownerCreatedBooking ||
                    notification.action == CarSharingActions.guestCanStartBooking ||
                    notification.action == CarSharingActions.ownerBookingEndTime ||
                    notification.action == CarSharingActions.guestBookingTimeOverBodyAndUpcomingBooking ||
                    notification.action == CarSharingActions.guestBookingAboutToEndAutomatically ||
                    notification.action == CarSharingActions.guestBookingAlmostOverTime ||
                    notification.action == CarSharingActions.guestBookingEndTime ||
                    notification.action == CarSharingActions.guestOwnerCarStandbyIn1Day ||
                    notification.action == CarSharingActions.guestCarStandbyInXMinutes ||
                    notification.action == CarSharingActions.guestOngoingBookingCarStandbyInXHours ||
                    notification.action == CarSharingActions.guestOngoingBookingCarStandbyIn1Hour ||
                    notification.action == CarSharingActions.ownerCarStandbyInXHours

        /**
         * These three literals must stay identical to the exclusion list in
         * handlePushNotification, or a vehicle event would also raise an alert. An action equals
         * at most one of them, and the whole push is posted as the event payload.
         */
        private fun dispatchVehicleEvent(receivedPush: CarSharingPushNotification) {
            if (receivedPush.action == "engine-running-status-change")
                MessageBus.post("CAR_SHARING_ENGINE_STATUS_CHANGED", receivedPush)
            if (receivedPush.action == "location-change")
                MessageBus.post("CAR_SHARING_LOCATION_CHANGED", receivedPush)
            if (receivedPush.action == "solveza-status-change")
                MessageBus.post("CAR_SHARING_SOLVEZA_STATUS_CHANGED", receivedPush)
        }

        /**
         * Removes the alert posted for this booking. This works only because booking.id hashes to
         * the same id that showAlertNotification used when it posted it.
         */
        fun cancelNotification(booking: Booking) {
            val notificationManager = BaseApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(booking.id.hashCode())
        }

        /**
         * Has a side effect besides building the Notification: when a booking id is given, it is
         * stored on CarSharingManager before any tap happens.
         */
        private fun generateNotification(title: String?, notificationMessage: String?, notificationId: Int, carsharingBookingId: String?): Notification {
            val context = BaseApplication.instance
            // NEW_TASK is needed to start an Activity from the Application context. CLEAR_TASK
            // makes StartActivity the root of a fresh task when the alert is opened.
            val intent = Intent(context, StartActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
            }

            // Marks the intent so the launched screen can tell it was opened from a push.
            CarSharingIntents.setPushNotificationFlag(true, intent)

            // The delegate is lazy, so Koin resolves the manager only on first access and only
            // when a booking id is present.
            val carSharingService: CarSharingManager by inject()
            // A null booking id leaves any previously stored notification booking id in place.
            if (carsharingBookingId != null) {
                carSharingService.setNotificationBookingId(carsharingBookingId)
            }

            val configService: ConfigService by inject()
            // Trademark builds use the trademark drawable; otherwise the voc drawable is used.
            val icon: Int = if (configService.isTrademarkEnabled()) R.drawable.ic_notification_trademark else {
                configService.getNotificationIcon()
                R.drawable.ic_notification_voc
            }
            // Posted on the Services channel, named by that enum's toString(). BigTextStyle shows
            // the full message when expanded. Auto-cancel removes the alert when it is tapped.
            val notification = NotificationCompat.Builder(
                context, PushNotification.VCCNotificationChannel.Services.toString()
            )
                .setSmallIcon(IconDrawableFactory(context).createIcon(icon))
                .setTicker(notificationMessage)
                .setContentText(notificationMessage)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationMessage))
                .setContentIntent(PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE))
                .build()

            return notification
        }

        /**
         * Resolves key "x" to the string resource "Localizable_x" and formats it with args. It
         * returns null when args is null, even if the resource exists.
         */
        private fun resolveLocalizedMessage(key: String?, args: List<String>?): String? {
            if (args == null) {
                return null
            }
            val context = BaseApplication.instance
            // getIdentifier returns 0 when no resource of that name exists in the app package.
            val resourceId = context.resources.getIdentifier("$RESOURCE_PREFIX$key", "string", context.packageName)

            if (resourceId != 0) {
                // The list is spread as varargs, so its order must match the placeholders in the
                // resource; an empty list formats the string with no arguments.
                return ResourceUtils.getFormattedString(resourceId, *(args.toTypedArray()))
            }
            return null
        }
    }

    /**
     * Holds the exact action strings compared against CarSharingPushNotification.action. Some are
     * public vals and the rest are private constants exposed through getters; callers read both
     * the same way.
     */
    class CarSharingActions {

        companion object {
            private const val GUEST_ACCEPTED_INVITATION = "guest-accepted-invitation"
            private const val GUEST_CONFIRMED_INVITATION = "guest-confirmed-invitation"

            private const val GUEST_CREATED_BOOKING_REQUEST = "guest-created-booking-request"
            /**
             * These four are plain public vals rather than getter-wrapped constants, but they are
             * read identically.
             */
            val guestStartedBooking = "guest-started-booking"
            val guestCompletedBooking = "guest-completed-booking"
            val guestCancelledBooking = "guest-cancelled-booking"
            val guestRevokedInvitation = "guest-revoked-invitation"
            private const val GUEST_CAN_START_BOOKING = "guest-can-start-booking"
            private const val OWNER_ACCEPTED_BOOKING = "owner-accepted-booking"
            private const val OWNER_REJECTED_BOOKING = "owner-rejected-booking"
            private const val OWNER_COMPLETED_BOOKING = "owner-completed-booking"
            private const val OWNER_CANCELLED_BOOKING = "owner-cancelled-booking"
            private const val OWNER_REVOKED_INVITATION = "owner-revoked-invitation"
            private const val OWNER_BOOKING_END_TIME = "owner-booking-end-time"
            private const val GUEST_BOOKING_TIME_OVER_BODY_AND_UPCOMING_BOOKING = "guest-booking-time-over-body-and-upcoming-booking"
            private const val GUEST_BOOKING_ABOUT_TO_END_AUTOMATICALLY = "guest-booking-about-to-end-automatically"
            private const val GUEST_BOOKING_ALMOST_OVER_TIME = "guest-booking-almost-over-time"
            private const val GUEST_BOOKING_END_TIME = "guest-booking-end-time"
            private const val GUEST_BOOKING_ENDED_AUTO = "guest-booking-ended-auto"
            private const val GUEST_OWNER_CAR_STANDBY_IN_1_DAY = "guest-owner-car-standby-in-1day"
            private const val GUEST_CAR_STANDBY_IN_X_MINUTES = "guest-car-standby-in-xminutes"
            private const val GUEST_ONGOING_BOOKING_CAR_STANDBY_IN_X_HOURS = "guest-ongoing-booking-car-standby-in-xhours"
            private const val GUEST_ONGOING_BOOKING_CAR_STANDBY_IN_1_HOUR = "guest-ongoing-booking-car-standby-in-1hour"
            private const val GUEST_CAR_STANDBY_BOOKING_CANCELLED = "guest-car-standby-booking-cancelled"
            private const val OWNER_CAR_STANDBY_IN_X_HOURS = "owner-car-standby-in-xhours"
            private const val OWNER_CAR_STANDBY_BOOKING_CANCELLED = "owner-car-standby-booking-cancelled"
            private const val OWNER_CREATED_BOOKING = "owner-created-booking"

            /**
             * Each getter returns its constant, so the strings cannot be reassigned from outside.
             */
            val guestAcceptedInvitation: String
                get() = GUEST_ACCEPTED_INVITATION
            val guestConfirmedInvitation: String
                get() = GUEST_CONFIRMED_INVITATION
            val guestCreatedBookingRequest: String
                get() = GUEST_CREATED_BOOKING_REQUEST
            val ownerRevokedInvitation: String
                get() = OWNER_REVOKED_INVITATION
            val guestCanStartBooking: String
                get() = GUEST_CAN_START_BOOKING
            val ownerCompletedBooking: String
                get() = OWNER_COMPLETED_BOOKING
            val ownerCancelledBooking: String
                get() = OWNER_CANCELLED_BOOKING
            val guestBookingEndedAuto: String
                get() = GUEST_BOOKING_ENDED_AUTO
            val ownerAcceptedBooking: String
                get() = OWNER_ACCEPTED_BOOKING
            val ownerRejectedBooking: String
                get() = OWNER_REJECTED_BOOKING
            val ownerCreatedBooking: String
                get() = OWNER_CREATED_BOOKING
            val ownerBookingEndTime: String
                get() = OWNER_BOOKING_END_TIME
            val guestCarStandbyBookingCancelled: String
                get() = GUEST_CAR_STANDBY_BOOKING_CANCELLED

            val ownerCarStandbyBookingCancelled: String
                get() = OWNER_CAR_STANDBY_BOOKING_CANCELLED
            val guestOngoingBookingCarStandbyInXHours: String
                get() = GUEST_ONGOING_BOOKING_CAR_STANDBY_IN_X_HOURS
            val guestOwnerCarStandbyIn1Day: String
                get() = GUEST_OWNER_CAR_STANDBY_IN_1_DAY
            val guestCarStandbyInXMinutes: String
                get() = GUEST_CAR_STANDBY_IN_X_MINUTES
            val ownerCarStandbyInXHours: String
                get() = OWNER_CAR_STANDBY_IN_X_HOURS
            val guestOngoingBookingCarStandbyIn1Hour: String
                get() = GUEST_ONGOING_BOOKING_CAR_STANDBY_IN_1_HOUR

            val guestBookingEndTime: String
                get() = GUEST_BOOKING_END_TIME
            val guestBookingAlmostOverTime: String
                get() = GUEST_BOOKING_ALMOST_OVER_TIME
            val guestBookingAboutToEndAutomatically: String
                get() = GUEST_BOOKING_ABOUT_TO_END_AUTOMATICALLY
            val guestBookingTimeOverBodyAndUpcomingBooking: String
                get() = GUEST_BOOKING_TIME_OVER_BODY_AND_UPCOMING_BOOKING

        }
    }
}
