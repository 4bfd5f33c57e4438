/*
 * Reports the connect-wifi flow's screen views, taps, errors and successes through the
 * ScreenAnalytics helpers it inherits. Every method makes exactly two calls: setScreenName, then
 * one tracking call. Interaction and error calls also pass that same name as
 * AnalyticsParam.screenName. The name given to the constructor is used only by the preparing-view
 * and connect-tap methods, and all other methods use fixed names.
 */
package com.galrebex.privorio.ui.mainscreen.connectwifi

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * The methods cover several screens and can be called in any order, so each one sets its own
 * screen name before sending. All events use the "privorio" category.
 */
class PrivorioConnectWifiAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Copies the constructor argument so later methods can use it, because the parameter is not
     * declared as a property and is otherwise only handed to ScreenAnalytics.
     */
    private val screenName2 = screenName

    fun trackPreparingView() {
        setScreenName(screenName2)
        trackScreenView("privorio")
    }

    fun trackHotspotView() {
        setScreenName("get privorio online join privorio hotspot")
        trackScreenView("privorio")
    }

    /**
     * The message is put straight into the event label, so a Throwable with no message gives
     * "error:null|code:".
     */
    fun trackServerError(error: Throwable) {
        setScreenName("preparing get privorio online server error")
        trackScreenView("privorio", "error:${error.message}|code:")
    }

    /**
     * Unlike the other taps, this one goes through trackErrorInteraction, so it is recorded as an
     * error-screen interaction.
     */
    fun trackRefreshServerError() {
        setScreenName("preparing get privorio online server error")
        trackErrorInteraction("privorio", "tap refresh", AnalyticsParam.screenName to "preparing get privorio online server error")
    }

    fun trackConnectTap() {
        setScreenName(screenName2)
        // The spread operator passes the single screen-name pair as the vararg params argument.
        trackInteraction("privorio", "tap connect from preparing screen", params = *arrayOf(AnalyticsParam.screenName to screenName2))
    }

    /**
     * Reported as a screen view with the error text in its label, in the same format as
     * trackServerError, rather than through trackError.
     */
    fun trackCantFindWifiError(error: Throwable) {
        setScreenName("get privorio online cant find wifi error")
        trackScreenView("privorio", "error:${error.message}|code:")
    }

    fun trackCurrentWifi() {
        setScreenName("get privorio online choose wifi")
        trackInteraction("privorio", "tap current wifi", params = *arrayOf(AnalyticsParam.screenName to "get privorio online choose wifi"))
    }

    fun trackTryAgain() {
        setScreenName("get privorio online cant find wifi error")
        trackInteraction("privorio", "tap try again", params = *arrayOf(AnalyticsParam.screenName to "get privorio online cant find wifi error"))
    }

    fun trackChooseWifiView() {
        setScreenName("get privorio online choose wifi")
        trackScreenView("privorio")
    }

    fun trackWrongWifiPasswordError(error: Throwable) {
        setScreenName("get privorio online choose wifi")
        // trackError gets the Throwable itself, so any formatting of it is left to the base class.
        trackError("privorio", "wrong wifi password", error, AnalyticsParam.screenName to "get privorio online choose wifi")
    }

    fun trackConnectWifiTap() {
        setScreenName("get privorio online choose wifi")
        trackInteraction("privorio", "tap connect", params = *arrayOf(AnalyticsParam.screenName to "get privorio online choose wifi"))
    }

    /**
     * Reported as a plain screen view with no error detail.
     */
    fun trackUnableToSignInError() {
        setScreenName("get privorio online unable to sign in error")
        trackScreenView("privorio")
    }

    fun trackEnterPasswordView() {
        setScreenName("get privorio online enter password")
        trackScreenView("privorio")
    }

    /**
     * Despite its name, this sends an interaction event ("tap enter password") under the
     * unable-to-sign-in screen, not an error.
     */
    fun trackEnterPasswordError() {
        setScreenName("get privorio online unable to sign in error")
        trackInteraction("privorio", "tap enter password", params = *arrayOf(AnalyticsParam.screenName to "get privorio online unable to sign in error"))
    }

    /**
     * Sign-in success is reported under the enter-password screen, while privorio online is
     * reported under choose wifi.
     */
    fun trackSignInSuccess() {
        setScreenName("get privorio online enter password")
        trackSuccess("privorio", "get privorio online sign in success")
    }

    fun trackWrongPrivorioPassword(error: Throwable) {
        setScreenName("get privorio online enter password")
        trackError("privorio", "wrong privorio password", error, AnalyticsParam.screenName to "get privorio online enter password")
    }

    /**
     * The same "tap continue" label is also sent by trackContinueHotspot, so only the screen name
     * tells the two apart.
     */
    fun trackContinueEnterPassword() {
        setScreenName("get privorio online enter password")
        trackInteraction("privorio", "tap continue", params = *arrayOf(AnalyticsParam.screenName to "get privorio online enter password"))
    }

    fun trackUnableToGetOnlineError() {
        setScreenName("unable to get privorio online error")
        trackScreenView("privorio")
    }

    fun trackPrivorioOnline() {
        setScreenName("get privorio online choose wifi")
        trackSuccess("privorio", "privorio online")
    }

    fun trackContinueHotspot() {
        setScreenName("get privorio online join privorio hotspot")
        trackInteraction("privorio", "tap continue", params = *arrayOf(AnalyticsParam.screenName to "get privorio online join privorio hotspot"))
    }

    /**
     * The empty companion lets extension functions be declared on
     * PrivorioConnectWifiAnalytics.Companion.
     */
    companion object
}
