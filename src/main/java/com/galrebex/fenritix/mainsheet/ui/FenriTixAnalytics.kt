/*
 * Sends the public charging drawer's analytics events through the ScreenAnalytics base class,
 * which receives the screen name and tracker passed to the constructor. Every event uses the
 * category "public charging". Display and error events carry a label from the caller, while each
 * tap method sends an interaction with a fixed action and label. The three continue-setup taps
 * share one action and differ only in their step label, so reports can split them by label.
 */
package com.galrebex.fenritix.mainsheet.ui

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class FenriTixAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) :
    ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * Reports a Plug and Charge display event, where the caller's label is the only part that
     * varies.
     */
    fun trackLanveZo(label: String) {
        trackCustomDisplay("public charging", "plug and charge", label)
    }

    /**
     * Reports a Plug and Charge status error as an error event, not an interaction, with the
     * caller's label.
     */
    fun trackPnCStatusError(label: String) {
        trackError("public charging", "pnc status error", label)
    }

    fun trackAccountManagementTap() {
        trackInteraction(
            eventCategory = "public charging",
            eventAction = "tap account management",
            eventLabel = "",
        )
    }

    fun trackAutoChargeTap() {
        trackInteraction("public charging", "tap autocharge", "")
    }

    fun trackBeginSetupAccountListTap() {
        trackInteraction(
            eventCategory = "public charging",
            eventAction = "tap begin setup account list",
            eventLabel = "",
        )
    }

    fun trackChargeHistoryTap() {
        trackInteraction(
            eventCategory = "public charging",
            eventAction = "tap charge history",
            eventLabel = "",
        )
    }

    fun trackContinueSetupChargingKeyTap() {
        trackInteraction(
            eventCategory = "public charging",
            eventAction = "tap continue setup account list",
            eventLabel = "step:charging key",
        )
    }

    fun trackContinueSetupInvoiceTap() {
        trackInteraction(
            eventCategory = "public charging",
            eventAction = "tap continue setup account list",
            eventLabel = "step:invoice",
        )
    }

    fun trackContinueSetupPaymentTap() {
        trackInteraction(
            eventCategory = "public charging",
            eventAction = "tap continue setup account list",
            eventLabel = "step:payment",
        )
    }

    /**
     * Sent with an empty label.
     */
    fun trackPromotionsTap() {
        trackInteraction(
            eventCategory = "public charging",
            eventAction = "tap promotions",
            eventLabel = "",
        )
    }

    fun trackScanQrCodeTap() {
        trackInteraction(
            eventCategory = "public charging",
            eventAction = "tap scan qr code",
            eventLabel = "",
        )
    }

    companion object
}
