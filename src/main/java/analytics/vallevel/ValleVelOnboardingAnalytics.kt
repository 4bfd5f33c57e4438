/*
 * Sends driving journal onboarding analytics through the ScreenAnalytics base class, and every
 * event carries the param ui_version = v2. Each method sets the screen name before it sends its
 * event. The tap events use the onboarding view name, and the enabling result events use the
 * loading view name. trackScreenView picks the name from the onboarding state.
 */
package analytics.vallevel

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import onboardingstate.OnboardingState

class ValleVelOnboardingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenView(screen: OnboardingState) {
        // Any state other than these two leaves the screen name unchanged, so the view event is
        // sent under whatever name an earlier call set.
        when (screen) {
            is OnboardingState.Onboarding -> {
                setScreenName("driving journal onboarding view")
            }

            is OnboardingState.TurningOnTripsLog -> {
                setScreenName("driving journal onboarding loading view")
            }

            else -> {}
        }

        // The spread operator passes the one-element array as the vararg params.
        trackScreenView("driving journal onboarding", params = *arrayOf(AnalyticsParam("ui_version") to "v2"))
    }

    fun trackTapTurnOnTripsLog() {
        setScreenName("driving journal onboarding view")

        trackInteraction(
            "driving journal onboarding",
            "tap turn on trips log",
            params = *arrayOf(AnalyticsParam("ui_version") to "v2")
        )
    }

    fun trackEnablingSuccessful() {
        setScreenName("driving journal onboarding loading view")

        trackSuccess(
            "driving journal onboarding",
            "enabling successful",
            params = *arrayOf(AnalyticsParam("ui_version") to "v2")
        )
    }

    fun trackEnablingFailed(error: Throwable) {
        setScreenName("driving journal onboarding loading view")

        // Here the param pair is passed directly instead of through a spread array, after the
        // error that is being reported.
        trackError("driving journal onboarding", "enabling failed", error, AnalyticsParam("ui_version") to "v2")
    }

    fun trackTapClose() {
        setScreenName("driving journal onboarding view")

        trackInteraction(
            "driving journal onboarding",
            "tap close",
            params = *arrayOf(AnalyticsParam("ui_version") to "v2")
        )
    }

    fun trackTapNotNow() {
        setScreenName("driving journal onboarding view")

        trackInteraction(
            "driving journal onboarding",
            "tap not now",
            params = *arrayOf(AnalyticsParam("ui_version") to "v2")
        )
    }

    companion object
}
