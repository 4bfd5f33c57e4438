/*
 * Reports privacy screen analytics through the ScreenAnalytics base class, using the screen name
 * and tracker it is constructed with: one screen view for manage account and one interaction
 * whenever the analytics consent toggle changes.
 */
package com.galrebex.settings.legal.ui.privacy.app

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class PrivacySettingsAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {
    fun trackManageAccount() {
        trackScreenView("manage account")
    }

    fun trackAnalyticsConsentChange(enabled: Boolean) {
        // For example, enabled = true sends the action text "update analytics consent setting to
        // on".
        trackInteraction("manage account", "update analytics consent setting to ${enabled.toLabel()}")
    }

    companion object {
        private fun Boolean.toLabel(): String = if (this) "on" else "off"
    }
}
