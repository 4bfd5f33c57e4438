/*
 * Sends smart charging history screen events through ScreenAnalytics, handing it the service
 * provider as a base extra. Each public method picks the event category from the UK eligibility
 * flag, so callers pass that flag on every call rather than setting it once.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class TormeVikHistoryAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    serviceProvider: String,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
    baseExtras = arrayOf(
        AnalyticsParam("service_provider") to serviceProvider
    )
) {

    companion object

    /**
     * The throwable itself goes to trackError, so ScreenAnalytics decides which error details to
     * record.
     */
    fun trackLoadError(ukEligibility: Boolean, error: Throwable) {
        trackError(
            eventCategory = if (ukEligibility) "smart charging uk" else "smart charging",
            eventAction = "unable to load smart charging history",
            eventError = error,
        )
    }

    fun trackScreenView(ukEligibility: Boolean) {
        // The view is tracked under the constructor's screenName with the market label as its
        // category.
        trackScreenView(
            eventCategory = if (ukEligibility) "smart charging uk" else "smart charging",
        )
    }

    /**
     * The calendarElement text is spliced into the action, so "week" yields "tap week".
     */
    fun trackCalendarElementTap(ukEligibility: Boolean, calendarElement: String) {
        trackInteraction(
            eventCategory = if (ukEligibility) "smart charging uk" else "smart charging",
            eventAction = "tap $calendarElement",
        )
    }

    fun trackInfoIconTap(ukEligibility: Boolean) {
        trackInteraction(
            eventCategory = if (ukEligibility) "smart charging uk" else "smart charging",
            eventAction = when {
                // Only the UK market gets the charge optimisation wording; with ukEligibility
                // true, the category is "smart charging uk" and the action is "tap charge
                // optimisation info icon".
                ukEligibility -> "tap charge optimisation info icon"
                else -> "tap info icon"
            }
        )
    }

    fun trackReloadTap(ukEligibility: Boolean) {
        // The reload tap is logged as an error interaction, which pairs it with the failure that
        // trackLoadError reports.
        trackErrorInteraction(
            eventCategory = if (ukEligibility) "smart charging uk" else "smart charging",
            eventAction = "tap reload smart charging history"
        )
    }
}
