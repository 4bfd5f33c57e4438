package com.galrebex.auth.ui.errors.accountlocked

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Analytics of the account-locked error screen, under the sign-in category of the other error
 * screens.
 */
internal class AccountLockedErrorAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenShown() {
        trackScreenView("app startup")
    }

    fun trackBackClicked() {
        trackErrorInteraction("app startup", "tap close")
    }
}
