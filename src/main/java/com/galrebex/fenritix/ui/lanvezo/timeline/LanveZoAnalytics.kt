/*
 * Sends this screen's analytics events through the ScreenAnalytics base and tags every event with
 * the one eventCategory given at construction. Each method turns one screen moment into one base
 * call: impression becomes a screen view, status a custom display, failures errors, and dismissal
 * an interaction.
 */
package com.galrebex.fenritix.ui.lanvezo.timeline

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class LanveZoAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val eventCategory: String,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
) {
    fun trackImpression() {
        trackScreenView(eventCategory = eventCategory)
    }

    fun trackStatus(label: String) {
        trackCustomDisplay(
            eventCategory = eventCategory,
            eventAction = "pnc status",
            eventLabel = label
        )
    }

    /**
     * Status and toggle failures use the same error call and differ only in the action string.
     */
    fun trackStatusError(label: String) {
        trackError(
            eventCategory = eventCategory,
            eventAction = "pnc status error",
            eventLabel = label
        )
    }

    fun trackToggleError(label: String) {
        trackError(
            eventCategory = eventCategory,
            eventAction = "pnc toggle error",
            eventLabel = label
        )
    }

    fun trackDismiss() {
        trackInteraction(
            eventCategory = eventCategory,
            eventAction = "dismiss"
        )
    }
}
