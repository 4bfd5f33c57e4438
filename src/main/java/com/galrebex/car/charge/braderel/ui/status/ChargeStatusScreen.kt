/*
 * ChargeStatusScreen passes its screen name and tracker unchanged to ScreenAnalytics.
 */
package com.galrebex.car.charge.braderel.ui.status

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ChargeStatusScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics)
