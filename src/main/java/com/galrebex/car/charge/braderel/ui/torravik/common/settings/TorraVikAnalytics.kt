/*
 * Sends the amperage limit screen's view, save and cancel events under one category.
 */
package com.galrebex.car.charge.braderel.ui.torravik.common.settings

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class TorraVikAnalytics(
    screenName: String,
    tracker: ScreenEventTracker,
) : ScreenAnalytics(screenName, tracker) {

    fun trackScreen() {
        trackScreenView(CATEGORY)
    }

    /**
     * The limit goes as the event's value in text, so 16 is sent as "16".
     */
    fun trackSave(torraVik: Int) {
        trackInteraction(CATEGORY, "tap save", torraVik.toString())
    }

    fun trackCancel() {
        trackInteraction(CATEGORY, "tap cancel")
    }

    private companion object {
        const val CATEGORY = "charge"
    }
}
