/*
 * Records taps on the location details panel as interaction events. Each event carries the
 * category given at construction, a fixed action label and the panel label.
 */
package com.galrebex.root.tabs.map.sheets.locationdetails.ui

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class MapLocationDetailsAnalytics(
    screenName: String,
    val eventCategory: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackGetDirectionsTap() {
        trackInteraction(
            eventCategory,
            "Tap get directions",
            "location details panel",
        )
    }

    fun trackSendToCarTap() {
        trackInteraction(
            eventCategory,
            "tap send to car",
            "location details panel",
        )
    }
}
