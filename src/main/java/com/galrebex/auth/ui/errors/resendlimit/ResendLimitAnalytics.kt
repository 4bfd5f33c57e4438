package com.galrebex.auth.ui.errors.resendlimit

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Analytics of the resend-limit error screen: its screen view and the OK tap, under the sign-in
 * category of the other error screens.
 */
internal class ResendLimitAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackView() {
        trackScreenView("app startup")
    }

    fun trackDismiss() {
        trackErrorInteraction("app startup", "tap ok")
    }
}
