/*
 * Passes the screen name and event tracker straight to ScreenAnalytics and adds no behaviour of
 * its own.
 */
package com.galrebex.car.software.ui.ota.switchcar

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class OtaSwitchCarAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
)
