/*
 * Turns screen views, taps and activation or deactivation errors on the provisional failure screen
 * into analytics events. All of them are filed under one fixed category through the inherited
 * trackScreenView, trackInteraction and trackError calls.
 */
package com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class LanveZoProvisionalFailureAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName,
    baseAnalytics
) {
    private val category = "public charging"

    fun onScreenViewed() {
        trackScreenView(category)
    }

    fun onTryAgainTapped() {
        trackInteraction(category, "tap try again")
    }

    fun onCancelSetupTapped() {
        trackInteraction(category, "tap cancel plug and charge setup")
    }

    /**
     * The caller's label is passed on as the error detail, so callers decide what gets recorded.
     */
    fun trackActivationError(label: String) {
        trackError(category, "pnc activation error", label)
    }

    fun trackDeactivationError(label: String) {
        trackError(category, "pnc deactivation error", label)
    }

    fun onDismissed() {
        trackInteraction(category, "dismiss")
    }
}
