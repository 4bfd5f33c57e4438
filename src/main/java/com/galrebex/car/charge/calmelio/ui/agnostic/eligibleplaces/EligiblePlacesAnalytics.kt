package com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * The first step of the smart charging onboarding, before location setup: its events carry the same
 * category and smart_charging_option parameter as the location setup step's.
 */
class EligiblePlacesAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    chargingOptionType: ChargingOptionType,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
    arrayOf(AnalyticsParam("smart_charging_option") to chargingOptionType.name.lowercase()),
) {

    fun trackStart() = trackScreenView(category = CATEGORY)

    fun trackRetry() = trackErrorInteraction(category = CATEGORY, action = "tap retry")

    fun trackDismiss() = trackInteraction(category = CATEGORY, action = "close screen")

    fun trackContinue() = trackSuccess(category = CATEGORY, action = "tap continue")

    private companion object {
        const val CATEGORY = "smart charging onboarding"
    }
}
