/*
 * Sends public charging analytics for one screen: a screen view tagged with the user's type, plus
 * taps in the account setup flow. Each method passes fixed category and action strings to the
 * inherited trackScreenView or trackInteraction, and the class holds no state of its own, so calls
 * need no set order.
 */
package com.galrebex.car.locator.ui.map

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import app.tracking.ScreenEventTracker

public class FenriTixAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
        screenName,
        baseAnalytics,
    ) {
    public fun trackUserStatus(userStatus: UserStatus) {
        // Sent as the station details view of the category, with the user type as its one extra.
        trackScreenView("public charging", "", extras = *arrayOf(AnalyticsParam("user") to userStatus.usertype()))
    }

    /**
     * The caller's label is forwarded unchanged as the interaction label.
     */
    public fun trackBeginSetup(label: String) {
        trackInteraction("public charging", "tap begin setup account", label)
    }

    /**
     * The continue methods share one action and differ only in the step label.
     */
    public fun trackContinueChargingKey() {
        trackInteraction("public charging", "tap continue setup account", "step:charging key")
    }

    public fun trackContinueInvoice() {
        trackInteraction("public charging", "tap continue setup account", "step:invoice")
    }

    public fun trackContinuePayment() {
        trackInteraction("public charging", "tap continue setup account", "step:payment")
    }

    companion object {
        // Maps the eligibility state to the user type reported to analytics.
        private fun UserStatus.usertype(): String =
            when (this) {
                UserStatus.ELIGIBLE -> "non subscriber"
                UserStatus.REGISTERED -> "subscriber"
                // Disabled and ineligible users report the same value.
                UserStatus.INELIGIBLE, UserStatus.DISABLED -> "ineligible"
            }
    }
}
