/*
 * Sends a screen-view event with the fixed label "charge" through the inherited screen analytics.
 */
package com.galrebex.car.charge.common.ui.home

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ChargeAnalytics constructor(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackScreenView() {
        trackScreenView("charge")
    }

    companion object
}
