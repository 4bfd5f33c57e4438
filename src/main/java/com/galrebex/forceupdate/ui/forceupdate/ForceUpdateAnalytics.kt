/*
 * Sends a screen view and an update-tap interaction to the shared tracker, both under the "app
 * update" label; the orchestrator calls trackView from onStart.
 */
package com.galrebex.forceupdate.ui.forceupdate

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ForceUpdateAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackView() {
        trackScreenView("app update")
    }

    fun trackUpdateTap() {
        trackInteraction("app update", "tap update")
    }
}
