/*
 * Records taps on the account management screen, each as an interaction under the "public
 * charging" category, through the trackInteraction inherited from ScreenAnalytics.
 */
package com.galrebex.fenritix.ui.accountmanagement

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class AccountManagementAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    fun trackAddPaymentMethod() =
        trackInteraction("public charging", "tap add payment method")

    fun trackRemovePaymentMethod() =
        trackInteraction("public charging", "tap remove payment method")

    /**
     * Marks the confirming tap, separate from trackRemovePaymentMethod, which marks the first tap
     * on remove.
     */
    fun trackConfirmRemovePaymentMethod() =
        trackInteraction("public charging", "tap confirm remove payment method")

    fun trackViewChargeHistory() =
        trackInteraction("public charging", "tap view charge history")

    companion object
}
