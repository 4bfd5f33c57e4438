/*
 * Adds a start/stop screen-view event, with a caller-given label, on top of the shared screen
 * analytics for the charging summary screen.
 */
package com.galrebex.braderel.ui.chargingsummary

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ChargingSummaryAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackStartStop(label: String) {
        trackScreenView("app charge start stop", label)
    }
}
