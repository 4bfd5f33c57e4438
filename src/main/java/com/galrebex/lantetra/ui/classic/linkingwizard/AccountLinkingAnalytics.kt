/*
 * Reports the steps and taps of the classic account-linking wizard to a screen event tracker
 * through the ScreenAnalytics base class. Every method first sets the screen name of the step it
 * belongs to, then sends either a screen view or an interaction with the same "classic account
 * linking" first argument. Interactions also pass that screen name again as an explicit
 * SCREEN_NAME parameter. The constructor gives the base class one fixed extra: the
 * SCAN_QR_CODE_SPA_CMA_SENSUS creation option string under AnalyticsParam.DEFAULT.
 */
package com.galrebex.lantetra.ui.classic.linkingwizard

import app.analytics4.AnalyticsParam
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * The screenName argument goes to the base class, but each tracking method calls setScreenName
 * with its own step name before it tracks anything.
 */
class AccountLinkingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
    baseExtras = arrayOf(AnalyticsParam.DEFAULT to AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_SENSUS.toString()),
) {

    fun trackActivateHotspotScreen() {
        setScreenName("wizard activate mobile hotspot")
        trackScreenView("classic account linking")
    }

    fun trackConnectHotspotScreen() {
        setScreenName("wizard connect to mobile hotspot")
        trackScreenView("classic account linking")
    }

    fun trackOpenInCarAppScreen() {
        setScreenName("wizard open in-car app")
        trackScreenView("classic account linking")
    }

    fun trackScanInCarCodeScreen() {
        setScreenName("wizard scan in-car code")
        trackScreenView("classic account linking")
    }

    /**
     * Three methods share the open in-car app screen name: this tap, trackTapCantFindApp and
     * trackOpenInCarAppScreen. The spread operator passes the one-pair array as the vararg params.
     */
    fun trackTapOpenInCarApp() {
        setScreenName("wizard open in-car app")
        trackInteraction(
            "classic account linking",
            action = "tap open",
            params = *arrayOf(AnalyticsParam.SCREEN_NAME to "wizard open in-car app"),
        )
    }

    fun trackTapCantFindApp() {
        setScreenName("wizard open in-car app")
        trackInteraction(
            "classic account linking",
            action = "tap cant find app",
            params = *arrayOf(AnalyticsParam.SCREEN_NAME to "wizard open in-car app"),
        )
    }

    fun trackTapCantSeeCode() {
        setScreenName("wizard scan in-car code")
        trackInteraction(
            "classic account linking",
            action = "tap cant see code",
            params = *arrayOf(AnalyticsParam.SCREEN_NAME to "wizard scan in-car code"),
        )
    }

    /**
     * This tap and trackTapLearnMore both use the activate mobile hotspot screen name, and only
     * their action strings tell them apart.
     */
    fun trackTapActivated() {
        setScreenName("wizard activate mobile hotspot")
        trackInteraction(
            "classic account linking",
            action = "tap activated",
            params = *arrayOf(AnalyticsParam.SCREEN_NAME to "wizard activate mobile hotspot"),
        )
    }

    fun trackTapConnected() {
        setScreenName("wizard connect to mobile hotspot")
        trackInteraction(
            "classic account linking",
            action = "tap connected",
            params = *arrayOf(AnalyticsParam.SCREEN_NAME to "wizard connect to mobile hotspot"),
        )
    }

    fun trackTapLearnMore() {
        setScreenName("wizard activate mobile hotspot")
        trackInteraction(
            "classic account linking",
            action = "tap learn more",
            params = *arrayOf(AnalyticsParam.SCREEN_NAME to "wizard activate mobile hotspot"),
        )
    }

    fun trackTapScanCode() {
        setScreenName("wizard scan in-car code")
        trackInteraction(
            "classic account linking",
            action = "tap scan code",
            params = *arrayOf(AnalyticsParam.SCREEN_NAME to "wizard scan in-car code"),
        )
    }

    companion object
}
