/*
 * Screen analytics for the maintenance item whose single event, a tap, is reported through the
 * inherited trackInteraction.
 */
package com.galrebex.car.maintenance.ui.item

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class CarMaintenanceItemAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackTap() {
        trackInteraction("tap maintenance")
    }
}
