/*
 * Reports the trip detail screen view through the ScreenAnalytics base, which is built with the
 * given screen name and tracker.
 */
package com.galrebex.teltavan.ui.safetycoachtripdetail

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class TeltaVanTripDetailAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
) {
    fun trackScreenView() {
        super.trackScreenView()
    }
}
