/*
 * Car tab screen analytics that passes its screen name and event tracker straight to
 * ScreenAnalytics without adding behavior.
 */
package com.galrebex.root.tabs.bottomtabs.car

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class CarTabScreenAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics)
