/*
 * Reports taps on the charging station details screen as interactions, each under the public
 * charging category with its own action label, through trackInteraction inherited from
 * ScreenAnalytics, which receives the screen name and tracker.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class ChargingStationDetailsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackOpeningTimesExpanded() {
        trackInteraction(PUBLIC_CHARGING_CATEGORY, TAP_UNFOLD_OPENNING_TIME)
    }

    fun trackCall() {
        trackInteraction(PUBLIC_CHARGING_CATEGORY, TAP_CALL)
    }

    fun trackGetDirections() {
        trackInteraction(PUBLIC_CHARGING_CATEGORY, GET_DIRECTIONS)
    }

    companion object {
        /**
         * Every tracking method here passes this same category; only the action label differs.
         */
        private const val PUBLIC_CHARGING_CATEGORY = "public charging"
        private const val TAP_CALL = "tap call"
        private const val GET_DIRECTIONS = "tap get directions"
        private const val TAP_UNFOLD_OPENNING_TIME = "tap unfold openning time"
    }
}
