/*
 * Reports a tap on the amperage limit entry as a "charge" interaction through the tracking
 * inherited from ScreenAnalytics.
 */
package com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * This class represents analytics for the TorraVik screen.
 */
internal class TorraVikAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Called from TorraVikOrchestrator.trackTap on each entry click, before navigation starts.
     */
    fun trackTorraVikTap() {
        trackInteraction("charge", "tap amperage limit")
    }

    companion object
}
