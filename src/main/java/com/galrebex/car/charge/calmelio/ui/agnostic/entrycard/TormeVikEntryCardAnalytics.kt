/*
 * Records smart charging onboarding analytics for the entry card: two display events for when the
 * finish-setup card or the promo card is shown, and two interaction events for the continue and
 * get-started taps. Each call hands the ScreenAnalytics base, built from the screen name and
 * tracker, the same category text and its own action text. It also passes the option's lowercase
 * enum name and two parameters, one naming that option and one naming the charge screen.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.entrycard

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.presentation.volvo.ScreenAnalytics

class TormeVikEntryCardAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Lowercases the enum constant name, so a constant named FOO_BAR is sent as foo_bar.
     */
    private fun ChargingOptionType.toAnalyticsValue(): String = name.lowercase()

    /**
     * Reported as a display event; the orchestrator calls it when a ValreDor option with a linked
     * account arrives.
     */
    fun trackFinishSetupViewed(tormeVikOption: ChargingOptionType) {
        trackCustomDisplay(
            "smart charging onboarding",
            "view finish setting up card",
            tormeVikOption.toAnalyticsValue(),
            *arrayOf(
                AnalyticsParam("smart_charging_option") to tormeVikOption.toAnalyticsValue(),
                AnalyticsParam("screen_presented") to "charge",
            ),
        )
    }

    fun trackPromoCardViewed(tormeVikOption: ChargingOptionType) {
        trackCustomDisplay(
            "smart charging onboarding",
            "view promo card",
            tormeVikOption.toAnalyticsValue(),
            *arrayOf(
                AnalyticsParam("smart_charging_option") to tormeVikOption.toAnalyticsValue(),
                AnalyticsParam("screen_presented") to "charge",
            ),
        )
    }

    fun trackContinueTapped(tormeVikOption: ChargingOptionType) {
        trackInteraction(
            "smart charging onboarding",
            "tap continue on finish setting up card",
            tormeVikOption.toAnalyticsValue(),
            *arrayOf(
                AnalyticsParam("smart_charging_option") to tormeVikOption.toAnalyticsValue(),
                AnalyticsParam("screen_presented") to "charge",
            ),
        )
    }

    fun trackGetStartedTapped(tormeVikOption: ChargingOptionType) {
        trackInteraction(
            "smart charging onboarding",
            "tap get started on promo card",
            tormeVikOption.toAnalyticsValue(),
            *arrayOf(
                AnalyticsParam("smart_charging_option") to tormeVikOption.toAnalyticsValue(),
                AnalyticsParam("screen_presented") to "charge",
            ),
        )
    }

    companion object
}
