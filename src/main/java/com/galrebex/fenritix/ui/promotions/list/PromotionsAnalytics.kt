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
            category = category,
            action = "tap dismiss promotions",
        )
    }

    fun trackLoaded(
        promotionsDisplayed: Int,
    ) {
        // For example, three displayed promotions are sent as "loaded:3".
        trackCustomDisplay(
            category = category,
            action = "promotions",
            value = "loaded:$promotionsDisplayed"
        )
    }

    fun trackLoadError() {
        trackCustomDisplay(
            category = category,
            action = "promotions",
            value = "error"
        )
    }

    /**
     * A null message is sent as "error:" with nothing after the colon.
     */
    fun trackErrorMessage(message: String?) {
        trackError(
            category = category,
            action = "promotions",
            value = "error:${message.orEmpty()}"
        )
    }
}
