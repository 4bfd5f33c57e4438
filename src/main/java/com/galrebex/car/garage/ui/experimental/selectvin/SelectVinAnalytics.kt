/*
 * Passes a screen name and event tracker unchanged to ScreenAnalytics, adding no behavior of its
 * own.
 */
package com.galrebex.car.garage.ui.experimental.selectvin

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class SelectVinAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(
        screenName = screenName,
        baseAnalytics = baseAnalytics,
    )
