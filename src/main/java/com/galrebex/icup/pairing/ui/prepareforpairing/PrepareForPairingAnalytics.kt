package com.galrebex.icup.pairing.ui.prepareforpairing

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * screenName is kept as a field and also passed to the base, so each interaction event can attach
 * it as a custom parameter.
 */
public class PrepareForPairingAnalytics(
    private val screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {
    public fun trackScreenShown() {
        // The view name is the fixed category string, not screenName.
        trackScreenView("icup pairing")
    }

    public fun trackGetStartedTap() {
        trackInteraction(
            eventCategory = "icup pairing",
            action = "tap get started",
            customParams = arrayOf(AnalyticsParam.screenName to screenName)
        )
    }

    public fun trackBackTap() {
        trackInteraction(
            eventCategory = "icup pairing",
            action = "tap back",
            customParams = arrayOf(AnalyticsParam.screenName to screenName)
        )
    }

    public companion object AnalyticsFactory
}
