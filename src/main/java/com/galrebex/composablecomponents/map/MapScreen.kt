/*
 * Gives ScreenAnalytics a screen name and event tracker and adds no behaviour of its own.
 */
package com.galrebex.composablecomponents.map

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class MapScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics)
