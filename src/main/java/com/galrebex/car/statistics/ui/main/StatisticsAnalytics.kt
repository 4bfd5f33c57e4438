package com.galrebex.car.statistics.ui.main

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Analytics for statistics screen.
 *
 * @param screenName property to set as a screenName in the tracked events
 * @param baseAnalytics base tracker for tracking events
 */
class StatisticsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Events use the screen name given at construction.
     */
    fun trackScreen() {
        trackScreenView()
    }
}
