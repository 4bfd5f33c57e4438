/*
 * Roadside assistance screen analytics that adds nothing, passing screen name and tracker straight
 * to ScreenAnalytics.
 */
package com.galrebex.car.support.roadsideassistance.ui

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class RoadsideAssistanceAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
