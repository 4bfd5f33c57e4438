/*
 * Sends a single tap event in the charge category through the inherited screen tracking, labelled
 * as the minimum battery level action.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class LanleRelAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackTap() {
        trackInteraction(category = "charge", action = "tap minimum battery level")
    }

    companion object
}
