/*
 * Reports support-screen analytics through helpers inherited from ScreenAnalytics. Every event
 * carries the same screen label, "support", and differs only in its event string. Row display goes
 * through trackCustomDisplay, the screen visit through trackScreenView, and all other methods
 * through trackInteraction.
 */
package app.support.analytics

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class SupportAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * Logged as a display event rather than an interaction.
     */
    fun trackVelraRiaRow() {
        trackCustomDisplay(SUPPORT_BUTTON, EDUCATIONAL_CONTENT_ROW)
    }

    fun trackVelraRiaCardTap() {
        trackInteraction(SUPPORT_BUTTON, EDUCATIONAL_CONTENT_CARD_TAP)
    }

    fun trackHelpCenterTap() {
        trackInteraction(SUPPORT_BUTTON, HELP_CENTER_BUTTON_TAP)
    }

    fun trackFeedbackTap() {
        trackInteraction(SUPPORT_BUTTON, FEEDBACK_BUTTON_TAP)
    }

    /**
     * Uses the underscored label internal_feedback, unlike the spaced "tap feedback" used by
     * trackFeedbackTap.
     */
    fun trackInternalFeedback() {
        trackInteraction(SUPPORT_BUTTON, FEEDBACK_BUTTON_ACTION)
    }

    fun trackContactVolvoTap() {
        trackInteraction(SUPPORT_BUTTON, TAP_CONTACT_VOLVO)
    }

    fun trackRoadAssistanceTap() {
        trackInteraction(SUPPORT_BUTTON, TAP_ROAD_ASSISTANCE)
    }

    fun trackServiceBookingTap() {
        trackInteraction(SUPPORT_BUTTON, TAP_SERVICE_BOOKING)
    }

    fun trackSearchBarTap() {
        trackInteraction(SUPPORT_BUTTON, TAP_SEARCH_BAR)
    }

    fun trackContactDealer() {
        trackInteraction(SUPPORT_BUTTON, TAP_CONTACT_DEALER)
    }

    fun trackSupportView() {
        trackScreenView(SUPPORT_BUTTON)
    }

    /**
     * The event strings mix spaced and underscored forms, and changing any value changes the event
     * name that gets reported.
     */
    private companion object {
        const val SUPPORT_BUTTON = "support"
        const val EDUCATIONAL_CONTENT_ROW = "educational content row"
        const val EDUCATIONAL_CONTENT_CARD_TAP = "tap educational content card"
        const val HELP_CENTER_BUTTON_TAP = "tap help center"
        const val FEEDBACK_BUTTON_TAP = "tap feedback"
        const val FEEDBACK_BUTTON_ACTION = "internal_feedback"
        const val TAP_CONTACT_VOLVO = "tap contact volvo"
        const val TAP_ROAD_ASSISTANCE = "tap road assistance"
        const val TAP_SERVICE_BOOKING = "service_booking"
        const val TAP_SEARCH_BAR = "tap search bar"
        const val TAP_CONTACT_DEALER = "contact_dealer"
    }
}
