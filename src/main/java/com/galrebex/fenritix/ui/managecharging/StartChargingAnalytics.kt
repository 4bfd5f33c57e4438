/*
 * Sends two screen events, a view and a start-charging tap, through the inherited ScreenAnalytics
 * helpers.
 */
package com.galrebex.fenritix.ui.managecharging

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class StartChargingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackView() {
        trackScreenView(SCREEN_TITLE)
    }

    fun trackStartChargingTap() {
        trackSuccess(SCREEN_TITLE, "tap start charging to jump")
    }

    private companion object {
        /**
         * Both events are reported under this one title, so renaming it changes both.
         */
        private const val SCREEN_TITLE = "public charging"
    }
}
