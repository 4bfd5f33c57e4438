/*
 * Reports guide analytics: opening the screen sends a screen view under the start category, and
 * closing it sends an interaction under that same category.
 */
package com.galrebex.braderel.ui.remotechargingguide

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * startChargingCategory is supplied by the Koin module, and both tracking methods reuse it.
 */
internal class BradeRelGuideAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val startChargingCategory: String,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackStart() {
        trackScreenView(startChargingCategory)
    }

    fun trackStop() {
        trackInteraction(startChargingCategory, ACTION_TRACKING_PAGE_FINISHED, ACTION_TRACKING_BUTTON_PRESSED)
    }

    private companion object {
        const val ACTION_TRACKING_PAGE_FINISHED = ""
        const val ACTION_TRACKING_BUTTON_PRESSED = ""
    }
}
