/*
 * Analytics for the software details screen, adding one interaction with the fixed label "tap
 * available software".
 */
package com.galrebex.car.software.ui.softwaredetails

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class CarSoftwareDetailsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackAvailableSoftwareClick() {
        trackInteraction("tap available software")
    }
}
