/*
 * Reports driving journal screen views and export or cancel-export taps through the inherited
 * ScreenAnalytics calls, tagging each event with ui_version set to v2.
 */
package app.journal.analytics

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.presentation.volvo.ScreenAnalytics

class ValleVelAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Spread with * into each tracking call's vararg, so all three events carry this same pair.
     */
    private fun uiVersionProperties(): Array<Pair<Analytics.AnalyticsParam, Any>> = arrayOf(
        AnalyticsParam("ui_version") to "v2",
    )

    fun trackOpen() {
        trackScreenView("driving journal", "", *uiVersionProperties())
    }

    fun trackCancelExport() {
        trackInteraction("driving journal", "tap cancel export", "", *uiVersionProperties())
    }

    fun trackExport() {
        trackInteraction("driving journal", "tap export", "", *uiVersionProperties())
    }

    companion object
}
