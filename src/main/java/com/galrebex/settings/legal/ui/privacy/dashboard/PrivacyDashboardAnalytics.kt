/*
 * Reports the privacy dashboard's screen view and each row tap to the shared screen tracker, all
 * under the "manage account" label; the orchestrator calls one method per user action.
 */
package com.galrebex.settings.legal.ui.privacy.dashboard

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class PrivacyDashboardAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenOpened() {
        trackScreenView("manage account")
    }

    fun trackAppPrivacyTap() {
        // Each tap goes through trackSuccess with the same first argument and its own action
        // string, so reports tell the rows apart only by the second argument.
        trackSuccess("manage account", "tap app privacy settings")
    }

    fun trackAuthenticatedAppsTap() {
        trackSuccess("manage account", "tap your authenticated applications")
    }

    fun trackCarPrivacyTap() {
        trackSuccess("manage account", "tap car privacy settings")
    }

    fun trackMarketingTap() {
        trackSuccess("manage account", "tap marketing")
    }

    fun trackFeedbackTap() {
        trackSuccess("manage account", "tap feedback")
    }

    companion object {
        const val ANALYTICS_VERSION = 8
    }
}
