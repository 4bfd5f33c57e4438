/*
 * Records analytics for the map guide screen; tapping the manage charging card reports a "public
 * charging" interaction through the inherited trackInteraction.
 */
package com.galrebex.fenritix.ui.mapguide

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class MapGuideAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
) {

    fun trackManageChargingTap() = trackInteraction(
        "public charging",
        "tap manage charging card"
    )
}
