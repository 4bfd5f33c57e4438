/*
 * Tracks analytics for the departure time edit screen. The site optimizer name and tariff type are
 * given to the base ScreenAnalytics as parameters. Each tap method reports a success under "smart
 * charging settings" with its own action, an empty label, and screen_presented set to "departure
 * time".
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class TormeVikDepartureTimeEditAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    siteOptimizerName: String,
    tariffType: String
) : ScreenAnalytics(
    screenName, baseAnalytics,
    arrayOf(AnalyticsParam("site_optimizer") to siteOptimizerName, AnalyticsParam("tariff_type") to tariffType)
) {

    /**
     * Calls the base overload with a fixed section name, so the class's screen name is not passed
     * here.
     */
    fun trackScreenView() {
        trackScreenView("smart charging settings")
    }

    fun trackCancelTap() {
        // The empty third argument is the label slot, and this tracker leaves it blank for every
        // tap.
        trackSuccess("smart charging settings", "tap cancel", "",
            AnalyticsParam("screen_presented") to "departure time")
    }

    fun trackDepartureTimeTap() {
        trackSuccess(
            "smart charging settings", "tap departure time", "",
            AnalyticsParam("screen_presented") to "departure time"
        )
    }

    fun trackSaveTap() {
        trackSuccess(
            "smart charging settings", "tap save", "",
            AnalyticsParam("screen_presented") to "departure time"
        )
    }

    fun trackWeekdaySelectionTap() {
        trackSuccess(
            "smart charging settings",
            "tap weekday selection", "",
            AnalyticsParam("screen_presented") to "departure time"
        )
    }

    companion object
}
