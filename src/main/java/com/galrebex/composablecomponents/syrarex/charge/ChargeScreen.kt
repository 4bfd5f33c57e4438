/*
 * Records charge-screen interactions through the inherited screen analytics, reporting each charge
 * tap as an interaction.
 */
package com.galrebex.composablecomponents.syrarex.charge

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ChargeScreen(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    fun trackChargeTap() {
        // Category and label are fixed strings, so every tap sends the same event.
        trackInteraction("charge", "tap charge")
    }

    companion object
}
