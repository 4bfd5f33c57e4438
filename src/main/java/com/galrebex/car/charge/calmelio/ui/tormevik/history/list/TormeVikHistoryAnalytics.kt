package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * serviceProvider is handed to the base class as the service_provider parameter.
 */
class TormeVikHistoryAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    serviceProvider: String,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
    keyValuePairs = arrayOf(
        AnalyticsParam("service_provider") to serviceProvider
    )
) {

    companion object

    /**
     * Each method picks "smart charging uk" when ukEligibility is true and "smart charging"
     * otherwise, so change the label in every method together.
     */
    fun trackLoadError(ukEligibility: Boolean, error: Throwable) {
        trackError(
            category = if (ukEligibility) "smart charging uk" else "smart charging",
            action = "unable to load smart charging history",
            error = error,
        )
    }

    fun trackScreenView(ukEligibility: Boolean) {
        // The category label is used as the screen name, in place of the constructor's screenName.
        trackScreenView(
            screenName = if (ukEligibility) "smart charging uk" else "smart charging",
        )
    }

    /**
     * calendarElement goes into the action text, so "week" gives "tap week".
     */
    fun trackCalendarElementTap(ukEligibility: Boolean, calendarElement: String) {
        trackInteraction(
            category = if (ukEligibility) "smart charging uk" else "smart charging",
            action = "tap $calendarElement",
        )
    }

    fun trackInfoIconTap(ukEligibility: Boolean) {
        trackInteraction(
            category = if (ukEligibility) "smart charging uk" else "smart charging",
            action = when {
                // UK-eligible users get their own info-icon action text.
                ukEligibility -> "tap charge optimisation info icon"
                else -> "tap info icon"
            }
        )
    }

    fun trackReloadTap(ukEligibility: Boolean) {
        trackErrorInteraction(
            category = if (ukEligibility) "smart charging uk" else "smart charging",
            action = "tap reload smart charging history"
        )
    }
}
