/*
 * Records the three taps on the factory reset screen as interactions under the "end ownership"
 * category. Each one is tagged with the "classic factory reset" flow name.
 */
package com.galrebex.car.garage.ui.endownership.factoryreset

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class FactoryResetAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * The third argument is "platform:SPA" when isSpaCar is true, and "platform:MCA" otherwise.
     */
    fun trackViewGuide(isSpaCar: Boolean) {
        trackInteraction(
            "end ownership",
            "tap view guide",
            "platform:${if (isSpaCar) "SPA" else "MCA"}",
            AnalyticsParam.flowName to "classic factory reset",
        )
    }

    /**
     * Unlike trackViewGuide, this sends an empty third argument and spreads the flow-name pair
     * from an array.
     */
    fun trackNext() {
        trackInteraction(
            "end ownership",
            "tap next",
            "",
            *arrayOf(AnalyticsParam.flowName to "classic factory reset"),
        )
    }

    fun trackClose() {
        trackInteraction(
            "end ownership",
            "tap close",
            "",
            *arrayOf(AnalyticsParam.flowName to "classic factory reset"),
        )
    }

    companion object
}
