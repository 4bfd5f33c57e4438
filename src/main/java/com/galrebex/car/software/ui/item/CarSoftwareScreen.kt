/*
 * Sends a "tap car software" interaction event through the `ScreenAnalytics` base, built from the
 * given screen name and tracker.
 */
package com.galrebex.car.software.ui.item

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class CarSoftwareScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackCarSoftwareTap() {
        trackInteraction("tap car software")
    }
}
