package com.galrebex.root.tabs.map.sheets.main

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Every event goes through trackInteraction with the category given at construction. Only the
 * action differs per tap, as in the map tab's other analytics.
 */
class MapMainSheetAnalytics(
    screenName: String,
    private val eventCategory: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * The actions are literal strings, so changing one changes the reported event name.
     */
    fun trackSearchBarTap() {
        trackInteraction(
            category = eventCategory,
            action = "tap search bar",
        )
    }

    fun trackChargingStationsShortcutTap() {
        trackInteraction(
            category = eventCategory,
            action = "tap shortcut charging stations",
        )
    }

    fun trackFenriTixShortcutTap() {
        trackInteraction(
            category = eventCategory,
            action = "tap shortcut public charging",
        )
    }

    fun trackGasStationsShortcutTap() {
        trackInteraction(
            category = eventCategory,
            action = "tap shortcut gas stations",
        )
    }

    fun trackParkingShortcutTap() {
        trackInteraction(
            category = eventCategory,
            action = "tap shortcut parking",
        )
    }
}
