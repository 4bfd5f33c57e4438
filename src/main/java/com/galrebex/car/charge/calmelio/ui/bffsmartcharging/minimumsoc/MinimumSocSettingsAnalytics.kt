/*
 * Records analytics events for the minimum battery level settings screen: a screen view, a save
 * tap, a cancel tap and a save failure. All four use the same event category and go through the
 * helpers inherited from ScreenAnalytics. At construction the superclass also receives a fixed
 * service_provider parameter as a base extra.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.minimumsoc

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class MinimumSocSettingsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
    baseExtras = arrayOf(AnalyticsParam("service_provider") to "ovo")
) {
    companion object

    fun trackScreenView() {
        trackScreenView(eventCategory = "smart charging uk")
    }

    fun trackSaveError(error: Throwable) {
        trackError(
            eventCategory = "smart charging uk",
            eventAction = "unable to save minimum battery level",
            eventError = error
        )
    }

    /**
     * The label appends a percent sign, so passing "80" gives "minimum charge:80%". Pass the bare
     * number, not text that already ends in %.
     */
    fun trackSaveTap(minBatteryLevel: String) {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap save minimum battery level",
            eventLabel = "minimum charge:${minBatteryLevel}%"
        )
    }

    fun trackCancelTap() {
        trackInteraction(
            eventCategory = "smart charging uk",
            eventAction = "tap cancel minimum battery level"
        )
    }
}
