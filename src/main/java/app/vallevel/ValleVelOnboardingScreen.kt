package app.vallevel

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Screen for tracking analytics events on the driving journal onboarding screen.
 *
 * @param screenName Name of the screen
 * @param baseAnalytics Analytics resource for tracking
 */
internal class ValleVelOnboardingScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
) {
    /**
     * Tracks when the driving journal onboarding is shown to the user.
     *
     * Sends an analytics event with parameters:
     * - ui_version: v2
     */
    fun trackOnboardingShown() {
        // The spread operator passes each pair as its own vararg entry, so this view event carries
        // ui_version=v2 together with the category.
        trackScreenView(
            category = "driving journal onboarding",
            params = *arrayOf(AnalyticsParam("ui_version") to "v2"),
        )
    }

    /**
     * The empty companion gives a receiver for extension functions written against the class name.
     */
    companion object
}
