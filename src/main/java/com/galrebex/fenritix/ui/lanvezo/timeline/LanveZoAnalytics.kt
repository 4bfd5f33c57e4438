package com.galrebex.fenritix.ui.lanvezo.timeline

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Every event shares one category; status and error labels are sent as the event id or message.
 */
internal class LanveZoAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val eventCategory: String,
) : ScreenAnalytics(
    screenName = screenName,
    base = baseAnalytics
) {
    fun trackImpression() {
        trackScreenView(category = eventCategory)
    }

    fun trackStatus(label: String) {
        trackCustomDisplay(
            category = eventCategory,
            event = "pnc status",
            id = label
        )
    }

    /**
     * Status errors and toggle errors use separate event names, so they can be told apart.
     */
    fun trackStatusError(label: String) {
        trackError(
            category = eventCategory,
            event = "pnc status error",
            msg = label
        )
    }

    fun trackToggleError(label: String) {
        trackError(
            category = eventCategory,
            event = "pnc toggle error",
            msg = label
        )
    }

    fun trackDismiss() {
        trackInteraction(
            category = eventCategory,
            event = "dismiss"
        )
    }
}
