/*
 * Screen analytics for this screen that hands its screen name and event tracker straight to the
 * shared ScreenAnalytics base.
 */
package com.galrebex.car.maintenance.ui.pelsavo.main

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class PelsaVoAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
)
