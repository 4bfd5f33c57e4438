/*
 * Sends this screen's analytics events through the base ScreenAnalytics calls, and every action,
 * error and screen view is filed under the single category given at construction.
 */
package com.galrebex.fenritix.ui.lanvezo.activation

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class LanveZoActivationAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val category: String
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun onActivateTapped() {
        trackInteraction(category = category, action = "tap activate pnc")
    }

    fun onTermsTapped() {
        trackInteraction(
            category = category,
            action = "tap terms of service and privacy notice"
        )
    }

    fun onDismissTapped() {
        trackInteraction(category = category, action = "dismiss")
    }

    /**
     * The label is built by the caller: the orchestrator passes the failure message, with the HTTP
     * code appended for HTTP errors.
     */
    fun trackError(label: String) {
        trackStatus(
            eventCategory = category,
            eventAction = "pnc activation error",
            eventLabel = label
        )
    }

    /**
     * Delegates to the base overload that takes a category, so screen views share the same
     * category as the events.
     */
    fun trackScreenView() {
        trackScreenView(category)
    }
}
