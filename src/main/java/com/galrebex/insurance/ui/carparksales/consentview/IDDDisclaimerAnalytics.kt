/*
 * Sends analytics for the disclaimer screen. Screen views go through the base ScreenAnalytics, and
 * back, cancel and agree-and-continue taps are each logged under the same "idd disclaimer" label.
 */
package com.galrebex.insurance.ui.carparksales.consentview

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class IDDDisclaimerAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenView() {
        super.trackScreenView()
    }

    fun trackBack() {
        trackInteraction("idd disclaimer", "tap back")
    }

    fun trackCancel() {
        trackInteraction("idd disclaimer", "tap cancel")
    }

    fun trackAgreeAndContinue() {
        trackInteraction("idd disclaimer", "tap agree and continue")
    }

    companion object
}
