/*
 * Sends promotions-screen analytics through the ScreenAnalytics base, and every event carries the
 * category given at construction. Dismiss taps go out as interactions. Load results go out as
 * custom displays and messages as errors, and these share the "promotions" action.
 */
package com.galrebex.fenritix.ui.promotions.list

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class PromotionsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    val category: String,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackDismissTap() {
        trackInteraction(
            eventCategory = category,
            eventAction = "tap dismiss promotions",
            eventLabel = "",
        )
    }

    fun trackLoaded(
        promotionsDisplayed: Int,
    ) {
        // The label carries the count, so three promotions produce "loaded:3".
        trackCustomDisplay(
            eventCategory = category,
            eventAction = "promotions",
            eventLabel = "loaded:$promotionsDisplayed"
        )
    }

    fun trackLoadError() {
        trackCustomDisplay(
            eventCategory = category,
            eventAction = "promotions",
            eventLabel = "error"
        )
    }

    fun trackErrorMessage(message: String?) {
        // A null message gives the label "error:" with nothing after it.
        trackError(
            eventCategory = category,
            eventAction = "promotions",
            eventLabel = "error:${message.orEmpty()}"
        )
    }
}
