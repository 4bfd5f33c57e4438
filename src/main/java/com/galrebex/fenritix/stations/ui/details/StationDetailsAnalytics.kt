/*
 * Records taps and a charge-start success on the station details screen using helpers inherited
 * from ScreenAnalytics. Most methods send a "public charging" event with an action and an optional
 * label. Charger selection goes through trackInteraction and adds a ui_version property. A started
 * charge goes through trackSuccess.
 */
package com.galrebex.fenritix.stations.ui.details

import com.galrebex.analytics.domain.Analytics
import com.galrebex.presentation.volvo.ScreenAnalytics
import kotlin.Pair
import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker

class StationDetailsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics
) {
    fun trackScanQrCode() {
        trackEvent("public charging", "tap scan qr code", "")
    }

    fun trackSelectCharger() {
        // Uses the "app charge start stop" origin instead of "public charging", and attaches the
        // ui_version=v2 pair from uiVersionProperties.
        trackInteraction("app charge start stop", "tap select charger", "", uiVersionProperties())
    }

    fun trackBeginSetupAccount(label: String) {
        trackEvent("public charging", "tap begin setup account", label)
    }

    fun trackContinueSetupChargingKey() {
        // The three continue-setup methods send the same action and differ only in the "step:"
        // label, so the label is what separates the steps.
        trackEvent("public charging", "tap continue setup account", "step:charging key")
    }

    fun trackContinueSetupInvoice() {
        trackEvent("public charging", "tap continue setup account", "step:invoice")
    }

    fun trackContinueSetupPayment() {
        trackEvent("public charging", "tap continue setup account", "step:payment")
    }

    fun trackUnfoldOpeningTimes() {
        // Called with two arguments, so trackEvent must also accept a call without a label.
        trackEvent("public charging", "tap unfold openning time")
    }

    fun trackGetDirections() {
        trackEvent("public charging", "tap get directions")
    }

    /**
     * Builds a new one-element array on each call, mapping the ui_version parameter to "v2".
     */
    private fun uiVersionProperties(): Array<Pair<Analytics.Property, Any>> =
        arrayOf(AnalyticsParam("ui_version") to "v2")

    fun trackChargeStarted() {
        // Shares its origin with trackSelectCharger, so selecting a charger and a successful start
        // are reported under the same origin.
        trackSuccess(appOrigin = "app charge start stop", event = "charging started")
    }
}
