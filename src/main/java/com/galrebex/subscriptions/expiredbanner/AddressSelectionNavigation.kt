/*
 * Sends one analytics interaction when the expired-subscription banner is tapped, using the
 * tracker given to the base class.
 */
package com.galrebex.subscriptions.expiredbanner

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class AddressSelectionNavigation(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * Called by the orchestrator's banner click handler, before it navigates.
     */
    fun trackBannerTap() {
        trackInteraction(
            eventAction = "voc subscription",
            eventLabel = "tap expired subscription banner",
            AnalyticsParam.SCREEN_NAME to screenName,
        )
    }
}
