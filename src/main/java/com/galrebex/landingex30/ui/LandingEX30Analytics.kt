package com.galrebex.landingex30.ui

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Sent as the screen-name parameter on every event below. It is separate from the screenName given
 * to the base class.
 */
private const val NAME = "ex30 landing page"

internal class LandingEX30Analytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    companion object

    /**
     * The status reads, for example, "is_ex30_app_installed:true".
     */
    fun logEx30AppInstallCheck(hasEX30App: Boolean) {
        trackStatus(
            section = "ex30 app installation",
            action = "check if ex30 app installed",
            status = "is_ex30_app_installed:$hasEX30App",
            AnalyticsParam.screenName.to(NAME),
        )
    }

    fun logRedirect(previousStep: String) {
        trackScreenView(
            name = "ex30 app redirect",
            params = *arrayOf(
                AnalyticsParam.screenName.to(NAME),
                AnalyticsParam("previous_step").to(previousStep),
            ),
        )
    }

    /**
     * The orchestrator picks this when the app is not installed; logOpenEx30App is the installed
     * counterpart.
     */
    fun logGetEx30App() {
        trackInteraction(
            section = "ex30 app redirect",
            name = "tap get ex30 app",
            params = *arrayOf(AnalyticsParam.screenName.to(NAME)),
        )
    }

    fun logOpenEx30App() {
        trackInteraction(
            section = "ex30 app redirect",
            name = "tap open ex30 app",
            params = *arrayOf(AnalyticsParam.screenName.to(NAME)),
        )
    }
}
