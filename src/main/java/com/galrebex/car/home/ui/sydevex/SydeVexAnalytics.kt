/*
 * Records the screen's analytics, a screen view and a tap on the codev button, through the
 * inherited ScreenAnalytics helpers.
 */
package com.galrebex.car.home.ui.sydevex

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class SydeVexAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackScreenView() = super.trackScreenView()

    fun trackCodevButtonTap() = trackInteraction("internal", "tap codev button")
}
