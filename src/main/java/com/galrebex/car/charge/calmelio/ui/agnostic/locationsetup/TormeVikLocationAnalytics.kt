/*
 * Reports analytics events for the charging-location setup screen through the inherited
 * ScreenAnalytics helpers. Every call uses the category "smart charging onboarding", and the three
 * action events also tag screen_presented as "set location".
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup

import app.analytics4.AnalyticsParam
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * The charging option goes to the base constructor as smart_charging_option, using its enum name
 * in lowercase, so a constant named AB_C is sent as "ab_c".
 */
class TormeVikLocationAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    chargingOptionType: ChargingOptionType,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
    arrayOf(AnalyticsParam("smart_charging_option") to chargingOptionType.name.lowercase()),
) {

    fun trackScreenView() = trackScreenView(category = "smart charging onboarding")
    /**
     * Called from the orchestrator's save-error path, both when no coordinates were picked and
     * when the save fails.
     */
    fun trackSaveErrorDisplayed() = trackCustomDisplay(
        category = "smart charging onboarding",
        action = "save location error displayed",
        params = arrayOf(AnalyticsParam("screen_presented") to "set location"),
    )

    fun trackContinueTapped() = trackSuccess(
        category = "smart charging onboarding",
        action = "tap continue",
        params = arrayOf(AnalyticsParam("screen_presented") to "set location"),
    )

    fun trackUseCurrentLocationTapped() = trackSuccess(
        category = "smart charging onboarding",
        action = "tap use my current car location",
        params = arrayOf(AnalyticsParam("screen_presented") to "set location"),
    )

    companion object
}
