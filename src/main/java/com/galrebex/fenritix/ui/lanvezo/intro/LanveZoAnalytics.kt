package com.galrebex.fenritix.ui.lanvezo.intro

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Every event is sent under the eventCategory given here; the screen view is labelled with the
 * firebase screen name.
 */
internal class LanveZoAnalytics(
    screenName: String,
    private val firebaseScreenName: String,
    private val eventCategory: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenView() = trackScreenView(eventCategory, firebaseScreenName)

    fun trackActivateClicked() = trackInteraction(eventCategory, "tap activate plug and charge")

    fun trackBackPressed() = trackInteraction(eventCategory, "back pressed")

    fun trackBackClicked() = trackInteraction(eventCategory, "tap back")

    fun trackActivationError(label: String) = trackStatus(eventCategory, "pnc activation error", label)

    fun trackStatusError(label: String) = trackStatus(eventCategory, "pnc status error", label)
}
