/*
 * Reports the smart charging onboarding's screen views and taps, each tagged with a fixed
 * smart_charging_option parameter that the constructor passes to the base tracker. Every method
 * first sets the shared, mutable screenName to the step it belongs to and then sends either a
 * screen view or an interaction. Interactions also repeat that step's name as a screen presented
 * extra. The orchestrator calls these as the user moves between steps, for example a step 2 next
 * tap followed by a step 3 screen view.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ValreDorOnboardingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
    arrayOf(AnalyticsParam("smart_charging_option") to "ovo_fixed"),
) {
    /**
     * The error and success screens share the onboarding event category with the numbered steps.
     */
    fun trackLinkAccountsError() {
        screenName = "link accounts error"
        trackScreenView(eventCategory = "smart charging onboarding")
    }

    fun trackLinkAccountsSuccess() {
        screenName = "link accounts success"

        trackScreenView(eventCategory = "smart charging onboarding")
    }

    fun trackOnboardingStep1Shown() {
        screenName = "smart charging onboarding 1"

        trackScreenView(eventCategory = "smart charging onboarding")
    }

    fun trackOnboardingStep2Shown() {
        screenName = "smart charging onboarding 2"

        trackScreenView(eventCategory = "smart charging onboarding")
    }

    fun trackOnboardingStep3Shown() {
        screenName = "smart charging onboarding 3"

        trackScreenView(eventCategory = "smart charging onboarding")
    }

    /**
     * Counted against step 2, the step that shows the promo code.
     */
    fun trackCopyPromoCodeTapped() {
        screenName = "smart charging onboarding 2"

        // The extras array is spread into the vararg parameter; each entry pairs a parameter key
        // with its value.
        trackInteraction(
            eventCategory = "smart charging onboarding",
            eventAction = "tap copy promo code",
            extras = *arrayOf(AnalyticsParam("screen presented") to "smart charging onboarding 2"),
        )
    }

    /**
     * The three "tap next" methods differ only in the step name, which is used for both screenName
     * and the screen presented extra.
     */
    fun trackNextTappedStep1() {
        screenName = "smart charging onboarding 1"

        trackInteraction(
            eventCategory = "smart charging onboarding",
            eventAction = "tap next",
            extras = *arrayOf(AnalyticsParam("screen presented") to "smart charging onboarding 1"),
        )
    }

    fun trackNextTappedStep2() {
        screenName = "smart charging onboarding 2"

        trackInteraction(
            eventCategory = "smart charging onboarding",
            eventAction = "tap next",
            extras = *arrayOf(AnalyticsParam("screen presented") to "smart charging onboarding 2"),
        )
    }

    fun trackNextTappedStep3() {
        screenName = "smart charging onboarding 3"

        trackInteraction(
            eventCategory = "smart charging onboarding",
            eventAction = "tap next",
            extras = *arrayOf(AnalyticsParam("screen presented") to "smart charging onboarding 3"),
        )
    }

    fun trackErrorOkTapped() {
        screenName = "link accounts error"

        trackInteraction(
            eventCategory = "smart charging onboarding",
            eventAction = "tap ok",
            extras = *arrayOf(AnalyticsParam("screen presented") to "link accounts error"),
        )
    }

    /**
     * Step 1 and step 2 each have their own external onboarding tap, so the same action can be
     * told apart by step.
     */
    fun trackOpenExternalOnboardingStep1() {
        screenName = "smart charging onboarding 1"

        trackInteraction(
            eventCategory = "smart charging onboarding",
            eventAction = "tap open external onboarding",
            extras = *arrayOf(AnalyticsParam("screen presented") to "smart charging onboarding 1"),
        )
    }

    fun trackOpenExternalOnboardingStep2() {
        screenName = "smart charging onboarding 2"

        trackInteraction(
            eventCategory = "smart charging onboarding",
            eventAction = "tap open external onboarding",
            extras = *arrayOf(AnalyticsParam("screen presented") to "smart charging onboarding 2"),
        )
    }

    /**
     * Sent from the success screen when the user moves on to setting up charging.
     */
    fun trackSetUpTormeVikTapped() {
        screenName = "link accounts success"

        trackInteraction(
            eventCategory = "smart charging onboarding",
            eventAction = "tap set up smart charging",
            extras = *arrayOf(AnalyticsParam("screen presented") to "link accounts success"),
        )
    }

    companion object
}
