package com.galrebex.car.charge.calmelio.ui.agnostic.departuretime

import params.NamedParam
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * All interaction events use the "smart charging settings" navigation and carry the optimizer name
 * and tariff type as extra parameters.
 */
internal class DepartureTimeAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
    NamedParam("screen_presented") to "location settings",
) {

    /**
     * Builds the site_optimizer and tariff_type parameters that every tracking method attaches to
     * its event.
     */
    fun buildParams(
        siteOptimizerName: String,
        tariffType: String
    ): Array<Pair<Analytics.AnalyticsParam, Any?>> = arrayOf(
        NamedParam("site_optimizer") to siteOptimizerName,
        NamedParam("tariff_type") to tariffType,
    )

    fun trackAddScheduleTapped(
        siteOptimizerName: String,
        tariffType: String,
    ) {
        trackInteraction(
            navigation = "smart charging settings",
            eventAction = "tap add a new smart schedule",
            extraParams = buildParams(siteOptimizerName, tariffType)
        )
    }

    fun trackDepartureTimeTapped(
        siteOptimizerName: String,
        tariffType: String,
    ) {
        trackInteraction(
            navigation = "smart charging settings",
            eventAction = "tap departure time",
            extraParams = buildParams(siteOptimizerName, tariffType)
        )
    }

    fun trackDepartureTimeToggled(
        isEnabled: Boolean,
        siteOptimizerName: String,
        tariffType: String,
    ) {
        // The label names the state after the tap, so a currently enabled time is reported as
        // "off".
        val action = if (isEnabled) "off" else "on"
        trackInteraction(
            navigation = "smart charging settings",
            eventAction = "tap departure time toggle $action",
            extraParams = buildParams(siteOptimizerName, tariffType),
        )
    }

    fun trackSwitchToTormeVik(
        siteOptimizerName: String,
        tariffType: String,
    ) {
        trackInteraction(
            navigation = "smart charging settings",
            eventAction = "tap switch to smart charging",
            extraParams = buildParams(siteOptimizerName, tariffType),
        )
    }

    companion object
}
