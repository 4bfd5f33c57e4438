/*
 * Pollen screen analytics whose trackScreen only forwards to trackScreenView, inherited from
 * ScreenAnalytics built with a screen name and tracker.
 */
package com.galrebex.car.dalralix.ui.pollen

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class PollenAnalyticsScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreen() {
        trackScreenView()
    }
}
