package com.galrebex.auth.ui.errors.sessionexpired

import app.tracking.ScreenEventTracker
import common.describeCredentialType
import common.toAnalyticsPairs
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class SessionExpiredAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Built once per instance and shared by both events, so every event carries the same
     * credential-type parameters.
     */
    private val eventParams = describeCredentialType(true).toAnalyticsPairs()

    fun trackCloseTap() {
        trackErrorInteraction(
            "app startup",
            "tap close",
            *eventParams
        )
    }

    fun trackScreenView() {
        trackScreenView(
            "app startup",
            params = *eventParams
        )
    }

    companion object
}
