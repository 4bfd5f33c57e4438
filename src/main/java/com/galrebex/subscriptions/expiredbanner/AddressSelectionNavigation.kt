package com.galrebex.subscriptions.expiredbanner

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class AddressSelectionNavigation(
    private val screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * The screen name is added as a contextual parameter so taps can be attributed to the hosting
     * screen.
     */
    fun trackBannerTap() {
        trackInteraction(
            action = "voc subscription",
            label = "tap expired subscription banner",
            contextualParameters = *arrayOf(AnalyticsParam.SCREEN_NAME.key to screenName),
        )
    }
}
