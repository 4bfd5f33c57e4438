/*
 * Reports welcome-screen events through the ScreenAnalytics helpers. Taps become interactions,
 * showing the redirect button becomes a custom display, the install check becomes a status, and
 * starting pairing becomes a screen view.
 */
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
        // params is a vararg, so the single pair is wrapped in an array and spread with * to pass
        // it by name.
        trackInteraction(
            category = "pairing initial",
            action = "tap add car",
            params = *arrayOf(AnalyticsParam.screenName to "welcome screen")
        )
    }

    fun trackEx30Redirect() {
        trackCustomDisplay(
            category = "ex30 app redirect",
            action = "welcome screen with ex30 app button",
            params = *arrayOf(AnalyticsParam.screenName to "welcome screen")
        )
    }

    fun trackEx30Installation(hasEX30App: Boolean) {
        // The label is built from the boolean; for example, hasEX30App = true gives
        // "is_ex30_app_installed:true".
        trackStatus(
            category = "ex30 app installation",
            action = "check if ex30 app installed",
            label = "is_ex30_app_installed:${hasEX30App.toString()}",
            params = *arrayOf(AnalyticsParam.screenName to "welcome screen")
        )
    }

    fun trackPairingStart() {
        // No action is passed here, so trackScreenView falls back on its default value for that
        // parameter.
        trackScreenView(category = "pairing initial", params = *arrayOf(AnalyticsParam.screenName to "welcome screen"))
    }

    fun trackAddPrivorioTap() {
        trackInteraction(
            category = "privorio",
            action = "tap add privorio",
            params = *arrayOf(AnalyticsParam.screenName to "welcome screen")
        )
    }

    fun trackEx30GetTap() {
        trackInteraction(
            category = "ex30 app redirect",
            action = "tap get ex30 app",
            params = *arrayOf(AnalyticsParam.screenName to "welcome screen")
        )
    }
}
