/*
 * Sends the car selection screen's events under its screen name, each with an empty last argument.
 */
package com.galrebex.devicemanager.ui.carselection

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Analytics of the car selection screen.
 */
class CarSelectionAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
) {
    fun trackScreenShown() = trackScreenView(screenName, "")

    fun trackCloseClick() = trackInteraction(screenName, "close", "")

    /**
     * A status event rather than an interaction, with a fixed label.
     */
    fun trackIncompleteCarsFound() = trackStatus(screenName, "incomplete icup pairing", "")
}
