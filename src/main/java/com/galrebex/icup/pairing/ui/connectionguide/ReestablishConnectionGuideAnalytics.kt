package com.galrebex.icup.pairing.ui.connectionguide

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Analytics class for the ReestablishConnectionGuide screen.
 *
 * @param baseAnalytics The base implementation of ScreenEventTracker.
 */
class ReestablishConnectionGuideAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {
    companion object

    /**
     * Tracks a next button tap interaction.
     */
    fun trackNextTap() {
        // Next and back use the same category and screen-name parameter, so only the action string
        // tells them apart.
        trackInteraction(
            "icup pairing",
            "tap next",
            params = *arrayOf(AnalyticsParam.screenNameKey() to "icup pairing reconnect guide")
        )
    }

    /**
     * Tracks a back button tap interaction.
     */
    fun trackBackTap() {
        trackInteraction(
            "icup pairing",
            "tap back",
            params = *arrayOf(AnalyticsParam.screenNameKey() to "icup pairing reconnect guide")
        )
    }

    /**
     * Tracks the screen view.
     */
    fun trackScreenView() {
        // The screen view is sent under the literal "icup pairing", not the screenName passed to
        // the constructor.
        trackScreenView(category = "icup pairing")
    }
}
