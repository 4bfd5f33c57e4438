/*
 * Analytics for the update completed sheet: its screen view and taps on release notes, both sent
 * through ScreenAnalytics.
 */
package com.galrebex.car.software.ui.ota.updatecompleted

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class OtaUpdateCompletedAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenShown() {
        trackScreenView()
    }

    fun trackReleaseNotesClicked() {
        trackInteraction("tap release notes")
    }
}
