/*
 * Sends the minimum charge level screen's view, save and cancel events under one category.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class LanleRelAnalytics(
    screenName: String,
    tracker: ScreenEventTracker,
) : ScreenAnalytics(screenName, tracker) {

    fun trackScreen() {
        trackScreenView(CATEGORY)
    }

    /**
     * The level goes as the event's value in text, so 80 is sent as "80".
     */
    fun trackSave(chargeLevel: Int) {
        trackInteraction(CATEGORY, "tap save", chargeLevel.toString())
    }

    fun trackCancel() {
        trackInteraction(CATEGORY, "tap cancel")
    }

    private companion object {
        const val CATEGORY = "charge"
    }
}
