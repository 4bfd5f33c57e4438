/*
 * Reports two analytics events for the driving journal onboarding screen through the
 * ScreenAnalytics base: a screen view when it appears and a tap on the not-able-to-see-trips
 * option, both tagged ui_version v2.
 */
package app.analytics.vallevel

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class ValleVelOnboardingScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
) {

    fun trackOnboardingShown() {
        trackScreenView(
            category = "driving journal onboarding",
            params = *arrayOf(AnalyticsParam("ui_version") to "v2"),
        )
    }

    /**
     * Uses the same category as the view event, so both events group together.
     */
    fun trackNotAbleToSeeTrips() {
        trackInteraction(
            category = "driving journal onboarding",
            action = "tap I am not able to see my trips",
            params = *arrayOf(AnalyticsParam("ui_version") to "v2"),
        )
    }

    companion object
}
