/*
 * Records analytics for the smart-charging onboarding. Each view or next-tap call first overwrites
 * the inherited screenName with the page number and then reports through the ScreenAnalytics base.
 * The base receives the lowercased charging option type as a fixed parameter.
 */
package onboarding

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class OnboardingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    chargingOptionType: ChargingOptionType
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
    arrayOf(AnalyticsParam("smart_charging_option") to chargingOptionType.name.lowercase())
) {
    fun trackScreenView(onboardingScreenNumber: Int) {
        screenName = "smart charging onboarding $onboardingScreenNumber"
        trackScreenView("smart charging onboarding")
    }

    fun trackNextTap(onboardingScreenNumber: Int) {
        // For page 2 this becomes "smart charging onboarding 2", while the event name passed below
        // stays unnumbered.
        screenName = "smart charging onboarding $onboardingScreenNumber"

        trackInteraction(
            "smart charging onboarding",
            "tap next",
            AnalyticsParam("screen presented") to "smart charging onboarding $onboardingScreenNumber"
        )
    }

    companion object
}
