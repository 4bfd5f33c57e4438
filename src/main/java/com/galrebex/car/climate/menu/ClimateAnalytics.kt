/*
 * Climate menu analytics that passes its screen name and event tracker straight to ScreenAnalytics
 * and adds a trackScreen entry point.
 */
package com.galrebex.car.climate.menu

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ClimateAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
) {
    fun trackScreen() {
    }
}
