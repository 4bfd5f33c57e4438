/*
 * Records screen interactions for the car statistics item, sending the tap statistics event
 * through the inherited trackInteraction.
 */
package com.galrebex.car.statistics.ui.item

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class CarStatisticsItemAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {
    fun trackTapStatistics() {
        trackInteraction("tap statistics")
    }
}
