package com.galrebex.privorio.ui.onboarding

import app.analytics4.AnalyticsParam
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Analytics component for Privorio onboarding screens.
 * Handles tracking of user interactions and screen views.
 */
internal class PrivorioAnalytics(private val screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Logs a screen view that records the screen the user came from under "previous_step".
     */
    fun trackPreviousStep(previousScreen: String) {
        trackScreenView(
            section = SubTabName,
            additionalData = arrayOf(AnalyticsParam("previous_step") to previousScreen)
        )
    }

    /**
     * Taps are tracked under the "privorio" section and carry this screen's name.
     */
    fun trackLearnMore() {
        trackInteraction(
            interaction = TAP_LEARN_MORE,
            section = SubTabName,
            additionalData = arrayOf(AnalyticsParam.SCREEN_NAME to screenName)
        )
    }

    fun trackScanQrCode() {
        trackInteraction(
            interaction = TAP_SCAN_QR_CODE,
            section = SubTabName,
            additionalData = arrayOf(AnalyticsParam.SCREEN_NAME to screenName)
        )
    }

    companion object {

        private const val SubTabName = "privorio"

        private const val TAP_LEARN_MORE = "tap learn more"

        private const val TAP_SCAN_QR_CODE = "tap scan qr code"

    }
}
