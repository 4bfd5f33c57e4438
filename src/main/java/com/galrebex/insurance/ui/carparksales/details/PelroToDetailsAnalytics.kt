/*
 * Reports analytics for the insurance details screen: screen views go through ScreenAnalytics, and
 * taps on next go to trackInteraction.
 */
package com.galrebex.insurance.ui.carparksales.details

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class PelroToDetailsAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenView() {
        super.trackScreenView()
    }

    fun trackNextTap() {
        // Passes the fixed constant below as the screen name, not the screenName given to the
        // constructor.
        trackInteraction(INSURANCE_DETAILS_SCREEN_NAME, TAP_NEXT_INTERACTION)
    }

    companion object {
        private const val INSURANCE_DETAILS_SCREEN_NAME = "insurance details"
        private const val TAP_NEXT_INTERACTION = "tap next"
    }
}
