/*
 * Records tap events from the smart charging settings screen, and tags each one with the site
 * optimizer and tariff type strings the caller passes in. The base class gets the screen name, the
 * tracker and one fixed screen parameter. Each track method builds the same two-entry array
 * through buildParams and spreads it into trackInteraction.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretime

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class DepartureTimeAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
    arrayOf(AnalyticsParam("screen_presented") to "location settings"),
) {

    /**
     * Returns a new array with site_optimizer first and tariff_type second.
     */
    fun buildParams(
        siteOptimizerName: String,
        tariffType: String
    ): Array<Pair<Analytics.AnalyticsParam, Any>> = arrayOf(
        AnalyticsParam("site_optimizer") to siteOptimizerName,
        AnalyticsParam("tariff_type") to tariffType,
    )

    fun trackAddScheduleTapped(
        siteOptimizerName: String,
        tariffType: String,
    ) {
        // The spread operator is needed because params is a vararg; without it the array would be
        // passed as a single argument.
        trackInteraction(
            category = "smart charging settings",
            action = "tap add a new smart schedule",
            params = *buildParams(siteOptimizerName, tariffType)
        )
    }

    fun trackDepartureTimeTapped(
        siteOptimizerName: String,
        tariffType: String,
    ) {
        trackInteraction(
            category = "smart charging settings",
            action = "tap departure time",
            params = *buildParams(siteOptimizerName, tariffType)
        )
    }

    fun trackDepartureTimeToggled(
        isEnabled: Boolean,
        siteOptimizerName: String,
        tariffType: String,
    ) {
        // The label gives the state after the tap. An enabled departure time is being switched
        // off, so isEnabled true reports "off".
        val action = if (isEnabled) "off" else "on"
        trackInteraction(
            category = "smart charging settings",
            action = "tap departure time toggle $action",
            params = *buildParams(siteOptimizerName, tariffType),
        )
    }

    fun trackSwitchToTormeVik(
        siteOptimizerName: String,
        tariffType: String,
    ) {
        trackInteraction(
            category = "smart charging settings",
            action = "tap switch to smart charging",
            params = *buildParams(siteOptimizerName, tariffType),
        )
    }

    companion object
}
