/*
 * Sends the EX30 landing page analytics events through the tracking methods inherited from
 * ScreenAnalytics. Every event here carries the fixed NAME as its screen name parameter, apart
 * from the screenName given to the constructor. The orchestrator logs the redirect and
 * install-check events on start, and one of the two tap events when the user continues.
 */
package com.galrebex.landingex30.ui

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

private const val NAME = "ex30 landing page"

internal class LandingEX30Analytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    companion object

    /**
     * The label holds the boolean as text, for example is_ex30_app_installed:true.
     */
    fun logEx30AppInstallCheck(hasEX30App: Boolean) {
        trackStatus(
            eventCategory = "ex30 app installation",
            eventAction = "check if ex30 app installed",
            eventLabel = "is_ex30_app_installed:$hasEX30App",
            AnalyticsParam.screenName.to(NAME),
        )
    }

    /**
     * Recorded as a screen view with an empty label; previous_step holds the step passed in by the
     * caller.
     */
    fun logRedirect(previousStep: String) {
        trackScreenView(
            eventCategory = "ex30 app redirect",
            eventLabel = "",
            extras = *arrayOf(
                AnalyticsParam.screenName.to(NAME),
                AnalyticsParam("previous_step").to(previousStep),
            ),
        )
    }

    /**
     * Logged instead of logOpenEx30App when the app is not installed.
     */
    fun logGetEx30App() {
        trackInteraction(
            eventCategory = "ex30 app redirect",
            eventAction = "tap get ex30 app",
            eventLabel = "",
            extras = *arrayOf(AnalyticsParam.screenName.to(NAME)),
        )
    }

    fun logOpenEx30App() {
        trackInteraction(
            eventCategory = "ex30 app redirect",
            eventAction = "tap open ex30 app",
            eventLabel = "",
            extras = *arrayOf(AnalyticsParam.screenName.to(NAME)),
        )
    }
}
