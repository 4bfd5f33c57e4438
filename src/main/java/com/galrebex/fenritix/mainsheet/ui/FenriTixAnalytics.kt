package com.galrebex.fenritix.mainsheet.ui

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * The screen name arrives through getAnalyticsScreenName(), which is "map tab" in this module.
 * Every event here uses the category "public charging".
 */
class FenriTixAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) :
    ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * The label is passed through unchanged, so callers decide what distinguishes one display
     * event from another.
     */
    fun trackLanveZo(label: String) {
        trackCustomDisplay("public charging", "plug and charge", label)
    }

    fun trackPnCStatusError(label: String) {
        trackError("public charging", "pnc status error", label)
    }

    /**
     * An empty label is sent explicitly rather than left out.
     */
    fun trackAccountManagementTap() {
        trackInteraction(
            name = "tap account management",
            category = "public charging",
            label = "",
        )
    }

    fun trackAutoChargeTap() {
        trackInteraction("public charging", "tap autocharge")
    }

    fun trackBeginSetupAccountListTap() {
        trackInteraction(
            name = "tap begin setup account list",
            category = "public charging",
            label = "",
        )
    }

    fun trackChargeHistoryTap() {
        trackInteraction(
            name = "tap charge history",
            category = "public charging",
            label = "",
        )
    }

    /**
     * The three continue-setup events share one name and differ only by their "step:" label, so
     * reports must split them by label.
     */
    fun trackContinueSetupChargingKeyTap() {
        trackInteraction(
            name = "tap continue setup account list",
            category = "public charging",
            label = "step:charging key",
        )
    }

    fun trackContinueSetupInvoiceTap() {
        trackInteraction(
            name = "tap continue setup account list",
            category = "public charging",
            label = "step:invoice",
        )
    }

    fun trackContinueSetupPaymentTap() {
        trackInteraction(
            name = "tap continue setup account list",
            category = "public charging",
            label = "step:payment",
        )
    }

    /**
     * No label is passed, so the parameter's default in ScreenAnalytics applies.
     */
    fun trackPromotionsTap() {
        trackInteraction(
            name = "tap promotions",
            category = "public charging",
        )
    }

    fun trackScanQrCodeTap() {
        trackInteraction(
            name = "tap scan qr code",
            category = "public charging",
            label = "",
        )
    }

    companion object
}
