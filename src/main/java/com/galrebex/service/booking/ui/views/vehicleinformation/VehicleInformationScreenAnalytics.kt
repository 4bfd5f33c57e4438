/*
 * Binds this screen's name and event tracker to the shared ScreenAnalytics base, adding no
 * behaviour of its own.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class VehicleInformationScreenAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
)
