/*
 * Reports this screen's interactions through the inherited trackInteraction, always under one
 * fixed category string, while trackScreenExit forwards to trackScreenView.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class TeltaVanScoreOverviewAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    companion object

    fun trackMissingScoreLink() {
        trackInteraction("Safety coach core experience", "Tap Missing score link")
    }

    fun trackScoreCalculationLink() {
        trackInteraction("Safety coach core experience", "Tap score calculation link")
    }

    /**
     * The index is put into the text as given, with no offset, so index 2 gives "Tap trip card 2".
     */
    fun trackTripCardTap(index: Int) {
        trackInteraction("Safety coach core experience", "Tap trip card $index")
    }

    fun trackScreenExit() {
        trackScreenView()
    }
}
