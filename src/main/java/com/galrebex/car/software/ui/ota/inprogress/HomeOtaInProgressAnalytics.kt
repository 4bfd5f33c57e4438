package com.galrebex.car.software.ui.ota.inprogress

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker
import ui.utils.CarSoftwareTelemetry

internal class HomeOtaInProgressAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * Both events pass this instance, which carries the screen name given at construction.
     */
    fun trackScreenViewed() {
        CarSoftwareTelemetry.logScreenLabel(this)
    }

    fun trackSoftwareDetailsTap() {
        // This text is the recorded action label, so changing it changes the reported data.
        CarSoftwareTelemetry.logActionLabel(this, "tap software details")
    }
}
