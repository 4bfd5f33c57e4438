/*
 * Sends the start-charging screen's analytics events through the ScreenAnalytics base, tagging
 * every event with the category given at construction.
 */
package com.galrebex.braderel.ui.startchargingscreen

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class StartChargingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val startChargingCategory: String
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Cancel and retry are recorded as error interactions rather than as successes.
     */
    fun trackCancelChargeAttempt() =
        trackErrorInteraction(startChargingCategory, "tap cancel charge attempt")

    fun trackRetryChargeAttempt() {
        trackErrorInteraction(
            category = startChargingCategory,
            action = "tap retry charge attempt"
        )
    }

    /**
     * The caller-supplied label goes through unchanged as the event's third argument.
     */
    fun trackUnableToChargeAttempt(eventLabel: String) =
        trackError(startChargingCategory, "unable to charge attempt", eventLabel)

    fun trackDefaultEvent() =
        trackScreenView(startChargingCategory)

    fun trackChangePaymentMethod() =
        trackSuccess(startChargingCategory, "tap change payment method", "")

    fun trackStartCharging() =
        trackSuccess(startChargingCategory, "tap start charging", "")

    /**
     * Unlike the other success events, this one passes no third argument, so it relies on
     * trackSuccess's default value or an overload for the label.
     */
    fun trackStartChargingToJump() =
        trackSuccess(startChargingCategory, "tap start charging to jump")

    fun trackChargingGuide() =
        trackSuccess(startChargingCategory, "tap charging guide", "")
}
