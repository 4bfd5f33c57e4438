package com.galrebex.icup.pairing.ui.pairing

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Analytics of the pairing screen, under the screen name its view scope declares and the
 * "icup pairing" category the prepare-for-pairing screen uses.
 */
internal class PairingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackScreenShown() {
        trackScreenView("icup pairing")
    }
}
