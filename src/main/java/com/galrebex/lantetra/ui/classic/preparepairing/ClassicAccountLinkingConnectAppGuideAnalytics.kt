/*
 * Reports a screen view and two tap events for the classic account linking get-started screen
 * through the inherited ScreenAnalytics helpers. Each method sets the screen name before tracking,
 * so events carry this screen's name instead of the one passed to the constructor.
 */
package com.galrebex.lantetra.ui.classic.preparepairing

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ClassicAccountLinkingConnectAppGuideAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    companion object {
        private const val FLOW_CLASSIC = "classic account linking"
        private const val SCREEN_CLASSIC_CONNECT =
            "classic account linking get started"
    }

    fun trackScreenView() {
        setScreenName(SCREEN_CLASSIC_CONNECT)
        trackScreenView(category = FLOW_CLASSIC)
    }

    fun trackBackTap() {
        setScreenName(SCREEN_CLASSIC_CONNECT)
        // Taps are reported as successes and also repeat the screen name as an explicit parameter.
        trackSuccess(
            category = FLOW_CLASSIC,
            action = "tap back",
            params = *arrayOf(AnalyticsParam.screenName to SCREEN_CLASSIC_CONNECT),
        )
    }

    fun trackCtaTap() {
        setScreenName(SCREEN_CLASSIC_CONNECT)
        trackSuccess(
            category = FLOW_CLASSIC,
            action = "tap CTA",
            params = *arrayOf(AnalyticsParam.screenName to SCREEN_CLASSIC_CONNECT),
        )
    }
}
