/*
 * Sends analytics events for the settings screen through the inherited trackStatus and
 * trackInteraction helpers, stamping each with the category given at construction. Error reports
 * go out as status events, while taps and dialog choices go out as interaction events. trackScreen
 * logs the screen view under that same category.
 */
package com.galrebex.fenritix.ui.lanvezo.settings

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class LanveZoAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val eventCategory: String
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun reportDeactivationError(label: String) {
        trackStatus(eventCategory, "pnc deactivation error", label)
    }

    fun reportToggleError(label: String) {
        trackStatus(eventCategory, "pnc toggle error", label)
    }

    fun tapDeactivate(label: String) {
        trackInteraction(eventCategory, "tap deactivate pnc", label)
    }

    fun tapLanveZoToggle(label: String) {
        trackInteraction(eventCategory, "tap plug and charge toggle", label)
    }

    /**
     * Unlike the other taps, this event carries no label.
     */
    fun tapCopyPcid() {
        trackInteraction(eventCategory, "tap copy pcid")
    }

    fun confirmDeactivate(label: String) {
        trackInteraction(eventCategory, "tap confirm deactivate pnc", label)
    }

    fun cancelDeactivate(label: String) {
        trackInteraction(eventCategory, "cancel deactivate pnc", label)
    }

    fun trackScreen() = trackScreenView(eventCategory)
}
