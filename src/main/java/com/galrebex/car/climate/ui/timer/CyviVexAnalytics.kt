/*
 * Sends the climate timer screen's interaction events through the ScreenAnalytics base, each under
 * the "climate" category with an empty third argument.
 */
package com.galrebex.car.climate.ui.timer

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Screen analytics for the climate timer screen.
 */
class CyviVexAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackTimerToggle(isEnabled: Boolean) {
        // A toggle to enabled is sent as "toggle timer on" and a toggle to disabled as "toggle
        // timer off", using toText below.
        trackInteraction("climate", "toggle timer ${isEnabled.toText()}", "")
    }

    fun trackAddTimer() {
        trackInteraction("climate", "tap add timer", "")
    }

    fun trackEditTimer() {
        trackInteraction("climate", "tap edit timer", "")
    }

    private companion object {
        fun Boolean.toText() = if (this) "on" else "off"
    }
}
