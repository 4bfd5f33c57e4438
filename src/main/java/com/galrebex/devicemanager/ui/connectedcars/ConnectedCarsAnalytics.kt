/*
 * Sends one interaction, labelled close, under the connected cars screen's name with an empty last
 * argument.
 */
package com.galrebex.devicemanager.ui.connectedcars

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Analytics of the connected cars screen.
 */
class ConnectedCarsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
) {
    fun trackCloseScreen() = trackInteraction(screenName, "close", "")
}
