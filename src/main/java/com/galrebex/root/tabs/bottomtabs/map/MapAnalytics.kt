/*
 * Ties the map tab's screen name to the shared screen analytics base class and adds no behaviour
 * of its own.
 */
package com.galrebex.root.tabs.bottomtabs.map

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class MapAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    baseAnalytics = baseAnalytics,
    screenName = screenName
)
