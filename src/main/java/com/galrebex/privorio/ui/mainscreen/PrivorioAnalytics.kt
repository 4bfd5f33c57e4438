/*
 * Sends privorio screen analytics: each public method first sets a screen name on the inherited
 * ScreenAnalytics and then reports exactly one interaction, error, success or screen-view event,
 * with "privorio" as the first argument. Most methods use the screen name given at construction.
 * cantRestartGoBack and restartPrivorioFailed use "cant restart privorio error", and
 * connectPrivorioToWifi uses "privorio offline state". Because those three leave a different name
 * set, every method sets its own name before tracking rather than relying on the name an earlier
 * call left behind.
 */
package com.galrebex.privorio.ui.mainscreen

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class PrivorioAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * The constructor parameter is not a property, so it is kept here for the methods to switch
     * back to after one of the fixed-name methods has run.
     */
    private val privorioScreenName = screenName

    companion object

    fun contactVolvo() {
        setScreenName(privorioScreenName)
        // params is passed by name, so the screen-name pair is wrapped in an array and spread into
        // the vararg.
        trackInteraction(
            "privorio",
            "tap contact volvo",
            params = *arrayOf(AnalyticsParam.screenName to privorioScreenName)
        )
    }

    /**
     * Reports under the restart-error screen name, not the privorio screen name. The next method
     * that sets privorioScreenName switches it back.
     */
    fun cantRestartGoBack() {
        val screenName = "cant restart privorio error"
        setScreenName(screenName)
        trackErrorInteraction("privorio", "tap go back", AnalyticsParam.screenName to screenName)
    }

    fun manageOwnership() {
        setScreenName(privorioScreenName)
        trackInteraction(
            "privorio",
            "tap manage ownership",
            params = *arrayOf(AnalyticsParam.screenName to privorioScreenName)
        )
    }

    fun chargeNowOverride() {
        setScreenName(privorioScreenName)
        trackInteraction(
            "privorio",
            "tap charge now override timer",
            params = *arrayOf(AnalyticsParam.screenName to privorioScreenName)
        )
    }

    fun stopChargingOverride() {
        setScreenName(privorioScreenName)
        trackInteraction(
            "privorio",
            "tap stop charging override timer",
            params = *arrayOf(AnalyticsParam.screenName to privorioScreenName)
        )
    }

    fun restartPrivorio() {
        setScreenName(privorioScreenName)
        trackInteraction(
            "privorio",
            "tap restart privorio",
            params = *arrayOf(AnalyticsParam.screenName to privorioScreenName)
        )
    }

    fun stopCharging() {
        setScreenName(privorioScreenName)
        trackInteraction(
            "privorio",
            "tap stop charging",
            params = *arrayOf(AnalyticsParam.screenName to privorioScreenName)
        )
    }

    /**
     * Each failure method forwards the Throwable to trackError unchanged, along with the same
     * screen-name pair that the interaction methods send.
     */
    fun startChargingOverrideFailed(error: Throwable) {
        setScreenName(privorioScreenName)
        trackError(
            "privorio",
            "error starting charging override timer",
            error,
            AnalyticsParam.screenName to privorioScreenName
        )
    }

    fun stopChargingOverrideFailed(error: Throwable) {
        setScreenName(privorioScreenName)
        trackError(
            "privorio",
            "error stopping charging override timer",
            error,
            AnalyticsParam.screenName to privorioScreenName
        )
    }

    fun startChargingFailed(error: Throwable) {
        setScreenName(privorioScreenName)
        trackError(
            "privorio",
            "error starting charging",
            error,
            AnalyticsParam.screenName to privorioScreenName
        )
    }

    fun stopChargingFailed(error: Throwable) {
        setScreenName(privorioScreenName)
        trackError(
            "privorio",
            "error stopping charging",
            error,
            AnalyticsParam.screenName to privorioScreenName
        )
    }

    /**
     * Unlike the other failure methods, this records a screen view rather than an error and builds
     * the label from the message. A Throwable with no message gives "error:null|code:".
     */
    fun restartPrivorioFailed(error: Throwable) {
        val screenName = "cant restart privorio error"
        setScreenName(screenName)
        trackScreenView("privorio", "error:${error.message}|code:")
    }

    /**
     * Plain screen view for the main screen, sent without a label argument.
     */
    fun screenShown() {
        setScreenName(privorioScreenName)
        trackScreenView("privorio")
    }

    /**
     * Success event. Unlike the interaction methods, it passes no screen-name parameter and relies
     * only on the name set on the base.
     */
    fun restartSuccess() {
        setScreenName(privorioScreenName)
        trackSuccess("privorio", "privorio restart success")
    }

    fun cancelRestartDialog() {
        setScreenName(privorioScreenName)
        trackInteraction(
            "privorio",
            "cancel restart privorio dialog",
            params = *arrayOf(AnalyticsParam.screenName to privorioScreenName)
        )
    }

    fun viewChargeHistory() {
        setScreenName(privorioScreenName)
        trackInteraction(
            "privorio",
            "tap view charge history",
            params = *arrayOf(AnalyticsParam.screenName to privorioScreenName)
        )
    }

    fun chargeNow() {
        setScreenName(privorioScreenName)
        trackInteraction(
            "privorio",
            "tap charge now",
            params = *arrayOf(AnalyticsParam.screenName to privorioScreenName)
        )
    }

    fun chargingSettings() {
        setScreenName(privorioScreenName)
        trackInteraction(
            "privorio",
            "tap charging settings",
            params = *arrayOf(AnalyticsParam.screenName to privorioScreenName)
        )
    }

    /**
     * Reports under the offline-state name, both in setScreenName and in the screen-name
     * parameter, so the next main-screen method has to set the name back.
     */
    fun connectPrivorioToWifi() {
        val screenName = "privorio offline state"
        setScreenName(screenName)
        trackInteraction(
            "privorio",
            "tap connect privorio to wifi",
            params = *arrayOf(AnalyticsParam.screenName to screenName)
        )
    }

    fun confirmRestartDialog() {
        setScreenName(privorioScreenName)
        trackInteraction(
            "privorio",
            "confirm restart privorio dialog",
            params = *arrayOf(AnalyticsParam.screenName to privorioScreenName)
        )
    }
}
