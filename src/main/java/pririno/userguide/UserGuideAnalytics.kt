/*
 * Sends the user guide's analytics events through the ScreenAnalytics base. Both tap events use
 * the "icup pairing" category and attach the same fixed screen name parameter that
 * provideScreenName returns.
 */
package pririno.userguide

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class UserGuideAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * Empty companion, present so extensions can be declared on UserGuideAnalytics.Companion.
     */
    companion object

    fun trackNextTap() {
        trackInteraction(
            "icup pairing",
            "tap next",
            params = *arrayOf(AnalyticsParam.screenName to "icup pairing new profile guide")
        )
    }
    fun trackBackTap() {
        trackInteraction(
            "icup pairing",
            "tap back",
            params = *arrayOf(AnalyticsParam.screenName to "icup pairing new profile guide")
        )
    }
    fun trackScreenShown() {
        trackScreenView("icup pairing")
    }
}
