/*
 * Sends analytics for smart charging onboarding on the variant selection screen. It logs a screen
 * view when the screen is shown and a success event when continue is tapped, with the chosen
 * option attached.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.variant

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class TormeVikVariantAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackOnboardingShown() {
        trackScreenView(onboarding)
    }

    fun trackContinueTapped(chargingOptionType: String) {
        // The two param pairs go in as varargs through the spread operator. The screen-presented
        // param is always the variant selection label, while the option param carries whatever the
        // caller passes.
        trackSuccess(category = onboarding, action = "tap continue",
            params = *arrayOf(AnalyticsParam(PARAM_SMART_CHARGING_OPTION) to chargingOptionType,
            AnalyticsParam(PARAM_SCREEN_PRESENTED) to PARAM_SMART_CHARGING_SCREEN_VARIANT))
    }

    private companion object {
        /**
         * The same string is both the screen-view name and the event category.
         */
        private const val onboarding = "smart charging onboarding"
        private const val PARAM_SMART_CHARGING_SCREEN_VARIANT = "smart charging variant selection"
        private const val PARAM_SCREEN_PRESENTED = "screen presented"
        private const val PARAM_SMART_CHARGING_OPTION = "smart_charging_option"
    }
}
