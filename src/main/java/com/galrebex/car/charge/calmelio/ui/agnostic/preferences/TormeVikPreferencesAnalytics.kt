/*
 * Records analytics for the smart charging onboarding preferences screen on top of a screen event
 * tracker. Every event carries a base extra holding the charging option type's enum name in
 * lowercase. All events use the category "smart charging onboarding". Every event except
 * onboarding-started tags screen_presented with "set preferences". trackOnboardingSuccess and
 * trackDoneTapped switch the screen name to "onboarding success" before tracking. Nothing in this
 * class switches the name back.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.preferences

import app.analytics4.AnalyticsParam
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class TormeVikPreferencesAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    chargingOptionType: ChargingOptionType,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
    baseExtras = arrayOf(
        AnalyticsParam("smart_charging_option")
            to chargingOptionType.name.lowercase(),
    ),
) {

    private companion object {
        /**
         * Sent as the screen_presented value on every event except trackOnboardingStarted.
         */
        const val PREFERENCES_OPTION_TRACKING_KEY = "set preferences"
        /**
         * Replaces the constructor's screen name in the two success-related methods.
         */
        const val ONBOARDING_TRACKING_KEY = "onboarding success"
    }

    /**
     * Records a screen view, not an interaction, with an empty second argument and the
     * screen_presented extra.
     */
    fun trackOnboardingSuccess() {
        setScreenName(screenName = ONBOARDING_TRACKING_KEY)
        trackScreenView(
            "smart charging onboarding",
            "",
            AnalyticsParam("screen_presented") to PREFERENCES_OPTION_TRACKING_KEY,
        )
    }

    /**
     * Only the category is passed, so this view carries no screen_presented extra and keeps the
     * constructor's screen name.
     */
    fun trackOnboardingStarted() {
        trackScreenView(
            "smart charging onboarding",
        )
    }

    fun trackMinSocBarSlid() {
        trackInteraction(
            "smart charging onboarding",
            "slide min soc bar",
            "",
            AnalyticsParam("screen_presented") to PREFERENCES_OPTION_TRACKING_KEY,
        )
    }

    fun trackDepartureTimeTapped() {
        trackInteraction(
            "smart charging onboarding",
            "tap departure time",
            "",
            AnalyticsParam("screen_presented") to PREFERENCES_OPTION_TRACKING_KEY,
        )
    }

    /**
     * The done tap is reported under the onboarding-success screen name, because the rename
     * happens before the interaction is tracked.
     */
    fun trackDoneTapped() {
        setScreenName(screenName = ONBOARDING_TRACKING_KEY)
        trackInteraction(
            "smart charging onboarding",
            "tap done",
            "",
            AnalyticsParam("screen_presented") to PREFERENCES_OPTION_TRACKING_KEY,
        )
    }

    fun trackSaveTapped() {
        trackInteraction(
            "smart charging onboarding",
            "tap save",
            "",
            AnalyticsParam("screen_presented") to PREFERENCES_OPTION_TRACKING_KEY,
        )
    }

    fun trackUseDefaultSettingsTapped() {
        trackInteraction(
            "smart charging onboarding",
            "tap use default settings",
            "",
            AnalyticsParam("screen_presented") to PREFERENCES_OPTION_TRACKING_KEY,
        )
    }

    fun trackWeekdaySelectionTapped() {
        trackInteraction(
            "smart charging onboarding",
            "tap weekday selection",
            "",
            AnalyticsParam("screen_presented") to PREFERENCES_OPTION_TRACKING_KEY,
        )
    }
}
