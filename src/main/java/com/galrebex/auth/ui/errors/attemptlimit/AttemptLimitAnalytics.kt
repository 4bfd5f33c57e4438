package com.galrebex.auth.ui.errors.attemptlimit

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Analytics of the attempt-limit error screen. The screen view is the inherited trackScreenView();
 * the OK tap is an error interaction under the sign-in category of the other error screens.
 */
internal class AttemptLimitAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackDismiss() {
        trackErrorInteraction("app startup", "tap ok")
    }
}
