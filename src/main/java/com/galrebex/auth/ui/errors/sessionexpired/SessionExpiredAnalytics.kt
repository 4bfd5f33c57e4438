/*
 * Reports session-expired screen analytics through the inherited trackScreenView and
 * trackErrorInteraction calls, filing both the screen view and the close tap under "app startup"
 * with the same credential-type parameters.
 */
package com.galrebex.auth.ui.errors.sessionexpired

import app.tracking.ScreenEventTracker
import auth.ui.common.describeCredentialType
import auth.ui.common.toAnalyticsPairs
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class SessionExpiredAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * Built once for each instance from describeCredentialType(true), then spread into both events
     * below.
     */
    private val eventParams = toAnalyticsPairs(describeCredentialType(true))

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
