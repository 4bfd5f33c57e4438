package com.galrebex.auth.ui.errors.unknown

import credentials.toAnalyticsPairs
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class UnknownErrorAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * Retry and sign-out are both reported as error interactions under the "app startup" category.
     */
    fun trackRetry(authenticatorProcess: String) {
        trackErrorInteraction("app startup", "tap retry", authenticatorProcess.toAnalyticsPairs())
    }

    fun trackFailure(authenticatorProcess: String, failure: String?) {
        // A null failure is reported with the fallback name "Unknown error".
        trackNamedScreenView("app startup", failure ?: "Unknown error", authenticatorProcess.toAnalyticsPairs())
    }

    fun trackSignOut(authenticatorProcess: String) {
        trackErrorInteraction("app startup", "tap sign out", authenticatorProcess.toAnalyticsPairs())
    }
}
