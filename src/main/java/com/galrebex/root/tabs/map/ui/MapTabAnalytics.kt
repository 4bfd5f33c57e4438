package com.galrebex.root.tabs.map.ui

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Events use the given category as context, except pin taps.
 */
internal class MapTabAnalytics(
    screenName: String,
    private val eventCategory: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics) {

    fun trackTabView() {
        trackScreenView(context = eventCategory)
    }

    fun trackSettingsTap() {
        trackInteraction(context = eventCategory, position = "tap settings")
    }

    fun trackZoomToCarTap() {
        trackInteraction(context = eventCategory, position = "tap zoom to car")
    }

    /**
     * Pin taps are reported under the search context, so they stay separate from other tab
     * interactions.
     */
    fun trackPinTap() {
        trackInteraction(context = "map tab search", position = "tap pin")
    }
}
