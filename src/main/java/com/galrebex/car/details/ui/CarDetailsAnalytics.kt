package com.galrebex.car.details.ui

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Handles analytics tracking for the Car Details screen.
 * @param screenName Analytics screen name for context-aware analytics.
 * @param baseAnalytics Base analytics tracker for event delivery.
 */
class CarDetailsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackView() {
        trackScreenView()
    }

    /**
     * These interaction labels are the event names sent to tracking, so renaming one changes what
     * reports receive.
     */
    fun trackBatteryPassportTap() {
        trackInteraction("tap battery passport")
    }

    fun trackChangeNicknameTap() {
        trackInteraction("tap change nickname")
    }
}
