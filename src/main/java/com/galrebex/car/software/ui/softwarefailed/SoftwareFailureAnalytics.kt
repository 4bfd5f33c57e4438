/*
 * Screen analytics for the failure screen, adding nothing beyond passing both constructor
 * arguments to ScreenAnalytics.
 */
package com.galrebex.car.software.ui.softwarefailed

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class SoftwareFailureAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
