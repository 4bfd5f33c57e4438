package com.galrebex.privorio.ui.onboarding

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Analytics component for Privorio onboarding screens.
 * Handles tracking of user interactions and screen views.
 */
internal class PrivorioAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Logs a screen view that records the screen the user came from under "previous_step".
     */
    fun trackPreviousStep(previousScreen: String) {
        trackScreenView(
            category = SubTabName,
            params = *arrayOf(AnalyticsParam("previous_step") to previousScreen)
        )
    }

    /**
     * Taps are tracked under the "privorio" section and carry this screen's name.
     */
    fun trackLearnMore() {
        trackInteraction(
            category = SubTabName,
            action = TAP_LEARN_MORE,
            params = *arrayOf(AnalyticsParam.ScreenName to screenName)
        )
    }

    fun trackScanQrCode() {
        trackInteraction(
            category = SubTabName,
            action = TAP_SCAN_QR_CODE,
            params = *arrayOf(AnalyticsParam.ScreenName to screenName)
        )
    }

    companion object {

        private const val SubTabName = "privorio"

        private const val TAP_LEARN_MORE = "tap learn more"

        private const val TAP_SCAN_QR_CODE = "tap scan qr code"

    }
}
