/*
 * Sends analytics for the classic account-linking owner-exists screen: one screen view plus taps
 * on back, yes and no. Each method passes the same fixed screen name to setScreenName before
 * reporting, so the name given to the constructor is not what these calls set.
 */
package com.galrebex.lantetra.ui.classic.ownerexists

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class ClassicAccountLinkingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenView() {
        val screenName = "classic account linking primary driver"
        setScreenName(screenName)
        // Resolves to the inherited one-argument overload, not to this method, so there is no
        // recursion.
        trackScreenView("classic account linking")
    }

    fun trackBackTap() {
        val screenName = "classic account linking primary driver"
        setScreenName(screenName)
        // Besides setting it, each tap also sends the screen name as an explicit event parameter.
        trackInteraction(
            category = "classic account linking",
            action = "tap back",
            params = *arrayOf(AnalyticsParam.screenName to screenName)
        )
    }

    fun trackYesTap() {
        val screenName = "classic account linking primary driver"
        setScreenName(screenName)
        trackInteraction(
            category = "classic account linking",
            action = "tap yes",
            params = *arrayOf(AnalyticsParam.screenName to screenName)
        )
    }

    fun trackNoTap() {
        val screenName = "classic account linking primary driver"
        setScreenName(screenName)
        trackInteraction(
            category = "classic account linking",
            action = "tap no",
            params = *arrayOf(AnalyticsParam.screenName to screenName)
        )
    }

    companion object
}
