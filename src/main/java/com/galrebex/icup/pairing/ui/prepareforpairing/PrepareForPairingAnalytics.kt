/*
 * Records the screen view and the get-started and back taps for the pairing preparation screen.
 * Each event is sent through the ScreenAnalytics base, which is handed the tracker at
 * construction.
 */
package com.galrebex.icup.pairing.ui.prepareforpairing

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * screenName is passed to the base, and each interaction event also attaches it as a custom
 * parameter.
 */
public class PrepareForPairingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * Logs the view under the fixed category label. The orchestrator calls this from onStart, so
     * it fires on every start, not only the first.
     */
    public fun trackScreenShown() {
        trackScreenView("icup pairing")
    }

    public fun trackGetStartedTap() {
        trackInteraction(
            "icup pairing",
            "tap get started",
            params = *arrayOf(AnalyticsParam.screenNameKey() to screenName)
        )
    }

    /**
     * Called from onBackPressed before the base handles the back press, so the tap is logged
     * whatever the base returns.
     */
    public fun trackBackTap() {
        trackInteraction(
            "icup pairing",
            "tap back",
            params = *arrayOf(AnalyticsParam.screenNameKey() to screenName)
        )
    }

    /**
     * Empty companion with no members.
     */
    public companion object AnalyticsFactory
}
