/*
 * Sends map tab analytics events through the ScreenAnalytics base class. It reports one screen
 * view and three tap interactions, each using the category given to the constructor, except the
 * pin tap.
 */
package com.galrebex.root.tabs.map.ui

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class MapTabAnalytics(
    screenName: String,
    private val eventCategory: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics) {

    fun trackTabView() {
        trackScreenView(eventCategory = eventCategory, eventLabel = "")
    }

    fun trackSettingsTap() {
        trackInteraction(category = eventCategory, action = "tap settings")
    }

    fun trackZoomToCarTap() {
        trackInteraction(category = eventCategory, action = "tap zoom to car")
    }

    /**
     * Pin taps use the fixed category "map tab search" instead of eventCategory.
     */
    fun trackPinTap() {
        trackInteraction(category = "map tab search", action = "tap pin")
    }
}
