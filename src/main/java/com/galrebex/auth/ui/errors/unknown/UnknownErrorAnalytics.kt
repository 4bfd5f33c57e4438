/*
 * Reports analytics for the unknown-error screen under the "app startup" category. It sends a
 * screen view with the failure text, plus retry and sign-out taps, each tagged with pairs built
 * from the authenticator process.
 */
package com.galrebex.auth.ui.errors.unknown

import auth.ui.common.toAnalyticsPairs
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class UnknownErrorAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackRetry(authenticatorProcess: String) {
        trackErrorInteraction("app startup", "tap retry", *toAnalyticsPairs(authenticatorProcess))
    }

    fun trackFailure(authenticatorProcess: String, failure: String?) {
        // A null failure is reported as "Unknown error".
        trackScreenView("app startup", failure ?: "Unknown error", *toAnalyticsPairs(authenticatorProcess))
    }

    fun trackSignOut(authenticatorProcess: String) {
        trackErrorInteraction("app startup", "tap sign out", *toAnalyticsPairs(authenticatorProcess))
    }
}
