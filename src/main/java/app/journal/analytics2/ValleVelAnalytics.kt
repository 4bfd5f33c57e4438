/*
 * Reports driving journal events through the ScreenAnalytics base it extends. Each call passes the
 * literal label "driving journal", and each interaction call also spreads the same ui_version tag
 * into the params vararg.
 */
package app.journal.analytics2

import com.galrebex.analytics.domain.Analytics
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker

class ValleVelAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) :
    ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenView() {
        trackScreenView("driving journal")
    }

    fun trackDeleteTrip() {
        trackInteraction("driving journal", "delete trip", params = *uiVersionTags())
    }

    fun trackGroupTrips() {
        trackInteraction("driving journal", "group trips", params = *uiVersionTags())
    }

    fun trackUngroupTrips() {
        trackInteraction("driving journal", "ungroup trips", params = *uiVersionTags())
    }

    fun trackCategorise(selectedCategory: String) {
        // The chosen category is appended to the action text, so each category yields its own
        // action string, for example "categorise trip Work".
        trackInteraction("driving journal", "categorise trip $selectedCategory", params = *uiVersionTags())
    }

    /**
     * A new one-element array is built on each call, and the spread operator at each call site
     * expands it into the vararg params.
     */
    private fun uiVersionTags(): Array<Pair<Analytics.AnalyticsParam, Any>> = arrayOf(
        AnalyticsParam("ui_version") to "v2"
    )

    companion object
}
