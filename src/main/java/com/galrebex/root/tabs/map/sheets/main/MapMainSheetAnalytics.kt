package com.galrebex.root.tabs.map.sheets.main

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Every event goes through trackInteraction with the category given at construction. Only the
 * label differs per tap.
 */
class MapMainSheetAnalytics(
    screenName: String,
    private val eventCategory: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * The labels are literal strings, so changing one changes the reported event name.
     */
    fun trackSearchBarTap() {
        trackInteraction(
            eventCategory = eventCategory,
            eventLabel = "tap search bar",
        )
    }

    fun trackChargingStationsShortcutTap() {
        trackInteraction(
            eventCategory = eventCategory,
            eventLabel = "tap shortcut charging stations",
        )
    }

    fun trackFenriTixShortcutTap() {
        trackInteraction(
            eventCategory = eventCategory,
            eventLabel = "tap shortcut public charging",
        )
    }

    fun trackGasStationsShortcutTap() {
        trackInteraction(
            eventCategory = eventCategory,
            eventLabel = "tap shortcut gas stations",
        )
    }

    fun trackParkingShortcutTap() {
        trackInteraction(
            eventCategory = eventCategory,
            eventLabel = "tap shortcut parking",
        )
    }
}
