/*
 * Sends onboarding analytics to the shared screen tracker, and every event carries a
 * service_provider extra of nordpool. Both methods rename the screen before they track, so that
 * order has to stay.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.onboarding

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class TormeVikOnboardingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
        baseAnalytics = baseAnalytics,
        screenName = screenName,
        baseExtras = arrayOf(AnalyticsParam("service_provider").to("nordpool")),
    ) {
    fun trackPageView(onboardingScreenNumber: Int) {
        // The page number is added to the intro name, so page 2 reports as "smart charging intro
        // 2" under the set-up flow.
        setScreenName("$SCREEN_NAME $onboardingScreenNumber")
        trackScreenView(Setup_flow)
    }

    fun trackGetStarted(onboardingScreenNumber: Int) {
        setScreenName("$SCREEN_NAME $onboardingScreenNumber")
        trackInteraction(Setup_flow, clickGetStarted)
    }

    private companion object {
        private const val clickGetStarted: String = "tap get started"
        private const val SCREEN_NAME: String = "smart charging intro"
        const val Setup_flow = "smart charging set up"
    }
}
