/*
 * Gives the badge its own ScreenAnalytics type and passes the screen name and event tracker
 * straight to the base class.
 */
package com.galrebex.car.dalralix.shared.incarbadge

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class InCarBadgeScreenAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
)
