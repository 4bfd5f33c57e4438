/*
 * Sends the climate home screen's info and settings taps to the tracker under the "climate"
 * category, each with an empty third argument.
 */
package com.galrebex.car.climate.ui.home

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * The constructor is internal, so only code in this module can build an instance.
 */
class ClimateHomeAnalytics internal constructor(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    fun trackInfoTapped() {
        trackInteraction(
            "climate",
            "tap info icon",
            "",
        )
    }

    fun trackSettingsTapped() {
        trackInteraction(
            "climate",
            "tap settings icon",
            "",
        )
    }
}
