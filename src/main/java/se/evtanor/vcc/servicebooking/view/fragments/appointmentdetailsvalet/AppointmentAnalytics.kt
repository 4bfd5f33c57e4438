package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import se.evtanor.vcc.servicebooking.ActionLabel
import se.evtanor.vcc.servicebooking.EventTracker
import se.evtanor.vcc.servicebooking.Tracker.AppointmentDetailsValetAction

/**
 * The valet appointment details events: the AppointmentDetailsValetAction events (as
 * AppointmentDetailsValetFragment sends them) through the service booking tracker, and the close
 * tap as an interaction of this view's screen.
 */
class AppointmentAnalytics(
    viewScopeName: String,
    private val vccAnalyticsTracker: EventTracker,
    analyticsTracker: ScreenEventTracker,
) : ScreenAnalytics(viewScopeName, analyticsTracker) {

    fun trackEmailDealer() = vccAnalyticsTracker.track(AppointmentDetailsValetAction.CONTACT_DEALER_EMAIL_ROW_PRESSED)

    fun trackCallDealer() = vccAnalyticsTracker.track(AppointmentDetailsValetAction.CONTACT_DEALER_PHONE_ROW_PRESSED)

    /** Cancelling the valet delivery. */
    fun trackCancelBookingClick() = vccAnalyticsTracker.track(AppointmentDetailsValetAction.CANCEL_BOOKING_BUTTON_PRESSED)

    /** Cancelling the appointment (pickup). */
    fun trackCancelDeliveryClick() = vccAnalyticsTracker.track(AppointmentDetailsValetAction.CANCEL_BUTTON_PRESSED)

    fun trackCancelPickupError() = vccAnalyticsTracker.track(AppointmentDetailsValetAction.CANCEL_FAILED)

    fun trackClose() = trackInteraction("close", ActionLabel.PRESSED.value)
}
