/*
 * Sends VIN scanner analytics events through the ScreenAnalytics base. Each method first sets the
 * screen name, then records either an interaction or a screen view, with "pairing initial" as the
 * first argument. Interactions also pass the same screen name as an AnalyticsParam, so the event
 * and its parameter agree. Two screen names are used: "vin scanner view" for the scanner itself
 * and "camera access error" for the permission failure state.
 */
package com.galrebex.car.garage.ui.vinscanner

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

public class VinScannerAnalytics internal constructor(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackCameraPermission(granted: Boolean) {
        // The screen name is set again on every call because this one instance switches between
        // the two names across its methods.
        setScreenName("vin scanner view")
        // The third argument carries the result as text, for example "granted: false" after a
        // denied request.
        trackInteraction(
            "pairing initial",
            "camera permission granted",
            "granted: $granted",
            AnalyticsParam.screenName to "vin scanner view",
        )
    }

    fun trackValidVinScanned() {
        setScreenName("vin scanner view")
        // A vararg passed by name must be spread from an array, hence params = *arrayOf(...).
        trackInteraction(
            "pairing initial",
            "scan valid vin",
            params = *arrayOf(AnalyticsParam.screenName to "vin scanner view"),
        )
    }

    fun trackCameraAccessError() {
        setScreenName("camera access error")
        trackScreenView("pairing initial", "")
    }

    fun trackScreenView() {
        setScreenName("vin scanner view")
        trackScreenView("pairing initial", "")
    }

    fun trackAllowCameraTapped() {
        setScreenName("camera access error")
        trackInteraction(
            "pairing initial",
            "tap allow camera",
            params = *arrayOf(AnalyticsParam.screenName to "camera access error"),
        )
    }

    fun trackCloseTapped() {
        setScreenName("vin scanner view")
        trackInteraction(
            "pairing initial",
            "tap close",
            params = *arrayOf(AnalyticsParam.screenName to "vin scanner view"),
        )
    }

    fun trackFlashlightTapped() {
        setScreenName("vin scanner view")
        trackInteraction(
            "pairing initial",
            "tap flash light",
            params = *arrayOf(AnalyticsParam.screenName to "vin scanner view"),
        )
    }

    companion object
}
