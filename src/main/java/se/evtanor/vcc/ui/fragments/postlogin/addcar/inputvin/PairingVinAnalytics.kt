/*
 * Sends analytics events for the enter-VIN pairing screen through the shared ScreenAnalytics base.
 * Every event carries the screen-name parameter "pairing enter vin", whatever name the class was
 * built with. Most events use the category "pairing initial"; the previous-pairings,
 * account-linking and EX30 checks use their own categories. Callers pick the method that matches a
 * user step or check result; no state is kept between calls.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.presentation.volvo.ScreenAnalytics as BaseScreenAnalytics

class PairingVinAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : BaseScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
) {
    fun trackScreenView() {
        trackScreenView("pairing initial", params = *arrayOf(AnalyticsParam.screenName to "pairing enter vin"))
    }

    fun trackInvalidVin() {
        // Reported as an error event so that invalid VIN entries can be counted apart from
        // successful taps.
        trackError(
            "pairing initial",
            "invalid vin",
            params = *arrayOf(AnalyticsParam.screenName to "pairing enter vin")
        )
    }

    fun trackScanVinTapped() {
        trackSuccess(
            "pairing initial",
            "tap scan vin",
            params = *arrayOf(AnalyticsParam.screenName to "pairing enter vin")
        )
    }

    fun trackNextTapped(remoteControlType: RemoteControlType?, supportsAccountLinking: Boolean) {
        // A null control type yields the label "car type:unknown|supports account linking:false"
        // when linking is unsupported; otherwise the type's toString is lowercased.
        trackInteraction(
            "pairing initial",
            "tap next",
            "car type:${ remoteControlType?.toString()?.lowercase() ?: "unknown"
            }|supports account linking:${supportsAccountLinking}",
            AnalyticsParam.screenName to "pairing enter vin"
        )
    }

    fun trackInfoFetchError(throwable: Throwable) {
        // A throwable with a null message sends an empty "error" value rather than omitting the
        // parameter.
        trackError(
            "pairing initial",
            "info not fetched",
            params = *arrayOf(
                AnalyticsParam.screenName to "pairing enter vin",
                AnalyticsParam("error") to throwable.message.orEmpty()
            )
        )
    }

    fun trackPreviousPairingsDetected() {
        // The screen name is passed as extras here, because trackRequest takes its parameters
        // under that name.
        trackRequest(
            "icup pairing",
            "previous pairings detected",
            extras = *arrayOf(AnalyticsParam.screenName to "pairing enter vin")
        )
    }

    fun trackUnsupportedReason(reason: String) {
        // The label is "reason:" followed by the caller's text, for example "reason:" plus an
        // empty string if none is known.
        trackStatus(
            category = "account linking",
            action = "check unsupported reason",
            label = "reason:$reason",
            AnalyticsParam.screenName to "pairing enter vin",
        )
    }

    fun trackEx30NextTapped() {
        trackSuccess(
            "ex30 vin validation",
            "tap next with ex30 vin",
            params = *arrayOf(AnalyticsParam.screenName to "pairing enter vin")
        )
    }

    fun trackVinValidation(isEX30: Boolean) {
        // The label reads "is_ex30=true" or "is_ex30=false".
        trackStatus(
            category = "ex30 vin validation",
            action = "check is_ex30",
            label = "is_ex30=$isEX30",
            AnalyticsParam.screenName to "pairing enter vin",
        )
    }

    companion object
}
