/*
 * Gives charging screens one method per start or stop charging event (taps, errors, successes and
 * one custom display), each passing fixed category and action strings to a ScreenAnalytics helper,
 * so callers supply at most a label or a battery value.
 */
package com.galrebex.fenritix.component.ui.section

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Every event uses the "app charge start stop" category except logLanveZo, which reports a
 * custom display under "Public Charging".
 */
internal class ChargingAnalyticsTracker(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
) {

    fun logCancelStopCharging() {
        trackInteraction("app charge start stop", "cancel stop charging", "")
    }

    fun logUnableToInitialiseCharge(label: String) {
        trackError("app charge start stop", "unable to charge initialise", label)
    }

    fun logChargingStarted() {
        trackSuccess("app charge start stop", "charging started")
    }

    fun logLanveZo(label: String) {
        trackCustomDisplay("Public Charging", "plug and charge", label)
    }

    fun logRetryStopCharging() {
        trackInteraction("app charge start stop", "retry stop charging", "")
    }

    fun logTapCancelStopCharging() {
        trackInteraction("app charge start stop", "tap cancel stop charging", "")
    }

    /**
     * Unlike the cancel-stop taps, which pass an empty label to trackInteraction, this and the
     * retry tap use trackErrorInteraction, which takes no label at all.
     */
    fun logTapCancelChargeInitialise() {
        trackErrorInteraction("app charge start stop", "tap cancel charge initialise")
    }

    /**
     * The Float is put into the label with its default text form, so 80f gives "state:80.0%" and
     * 42.5f gives "state:42.5%".
     */
    fun logTapConfirmStopCharging(batteryStatus: Float) {
        trackInteraction("app charge start stop", "tap confirm stop charging", "state:${batteryStatus}%")
    }

    fun logTapStopCharging(batteryStatus: Float) {
        trackInteraction("app charge start stop", "tap stop charging", "state:${batteryStatus}%")
    }

    fun logTapRetryChargeInitialise() {
        trackErrorInteraction("app charge start stop", "tap retry charge initialise")
    }

    fun logUnableToStopCharging(eventLabel: String) {
        trackError("app charge start stop", "unable to stop charging", eventLabel)
    }
}
