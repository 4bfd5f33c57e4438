package com.galrebex.welcome.ui

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * All specific screen events are tracked here.
 */
internal class WelcomeAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Every event here sends "welcome screen" in generalProperties, whatever screenName the
     * constructor received. dataSection tells the pairing, privorio and ex30 flows apart.
     */
    fun trackAddCarTap() {
        trackInteraction(
            dataSection = "pairing initial",
            dataNameAction = "tap add car",
            generalProperties = AnalyticsParam.screenName to "welcome screen"
        )
    }

    /**
     * Uses the "ex30 app redirect" section, like trackEx30GetTap, so displays and taps of the
     * button are grouped together.
     */
    fun trackEx30Redirect() {
        trackCustomDisplay(
            dataSection = "ex30 app redirect",
            feature = "welcome screen with ex30 app button",
            generalProperties = AnalyticsParam.screenName to "welcome screen"
        )
    }

    /**
     * The flag is sent as text, e.g. "is_ex30_app_installed:false".
     */
    fun trackEx30Installation(hasEX30App: Boolean) {
        trackStatus(
            dataSection = "ex30 app installation",
            dataNameAction = "check if ex30 app installed",
            dataNameInformation = "is_ex30_app_installed:${hasEX30App.toString()}",
            generalProperties = AnalyticsParam.screenName to "welcome screen"
        )
    }

    /**
     * Uses the "pairing initial" section, the same one trackAddCarTap uses.
     */
    fun trackPairingStart() {
        trackScreenView("pairing initial", generalProperties = AnalyticsParam.screenName to "welcome screen")
    }

    fun trackAddPrivorioTap() {
        trackInteraction(
            dataSection = "privorio",
            dataNameAction = "tap add privorio",
            generalProperties = AnalyticsParam.screenName to "welcome screen"
        )
    }

    fun trackEx30GetTap() {
        trackInteraction(
            dataSection = "ex30 app redirect",
            dataNameAction = "tap get ex30 app",
            generalProperties = AnalyticsParam.screenName to "welcome screen"
        )
    }
}
