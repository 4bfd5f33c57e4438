/*
 * Records analytics events for the departure-time screen, all under the category "smart charging
 * uk", through a screen analytics base that is also given a "service_provider" parameter of "ovo"
 * when constructed.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class DepartureTimeAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
    arrayOf(AnalyticsParam("service_provider") to "ovo")
) {
    /**
     * Passes the Throwable along with the failed-save event, so its cause is reported with it.
     */
    fun trackSaveError(error: Throwable) = trackError(
        eventCategory = "smart charging uk",
        eventAction = "unable to save departure time",
        eventError = error
    )
    fun trackScreenShown() = trackScreenView(category = "smart charging uk")
    fun trackCancelTap() =
        trackInteraction(category = "smart charging uk", action = "tap cancel departure time")
    fun trackSaveTap() =
        trackInteraction(category = "smart charging uk", action = "tap save departure time")

    companion object
}
