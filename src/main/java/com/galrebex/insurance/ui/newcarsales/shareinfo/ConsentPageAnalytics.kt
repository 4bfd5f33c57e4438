/*
 * Records consent-screen taps. Each method sends one interaction under the insurance category with
 * its own action string, tagged with the screen name passed to ScreenAnalytics.
 */
package com.galrebex.insurance.ui.newcarsales.shareinfo

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class ConsentPageAnalytics(baseAnalytics: ScreenEventTracker) : ScreenAnalytics(
    screenName = "consent page",
    baseAnalytics = baseAnalytics
) {
    /**
     * Called by ShareInfoOrchestrator.onConsentClicked before it navigates to insurance details.
     */
    fun trackYesConsent() {
        trackInteraction(category = "insurance", action = "tap yes consent")
    }

    fun trackCancelConsent() {
        trackInteraction(category = "insurance", action = "tap cancel consent")
    }

    fun trackCloseConsent() {
        trackInteraction(category = "insurance", action = "tap close consent")
    }

    companion object
}
