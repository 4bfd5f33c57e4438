/*
 * Passes its screen name and event tracker unchanged to ScreenAnalytics, adding no behavior of its
 * own.
 */
package com.galrebex.codev.ui

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class CoDevAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
)
