/*
 * Logs a screen view and a software-details tap for this screen, using the ScreenAnalytics base
 * helpers.
 */
package com.galrebex.car.software.ui.ota.inprogress

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker
import ui.utils.logActionLabel
import ui.utils.logScreenLabel

internal class HomeOtaInProgressAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackScreenViewed() {
        logScreenLabel()
    }

    fun trackSoftwareDetailsTap() {
        // The action label is logged with an empty second argument.
        logActionLabel("tap software details", "")
    }
}
