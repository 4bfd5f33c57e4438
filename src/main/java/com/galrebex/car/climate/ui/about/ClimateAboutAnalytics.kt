/*
 * Screen analytics for the climate about screen; it passes the screen name and tracker straight to
 * ScreenAnalytics.
 */
package com.galrebex.car.climate.ui.about

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ClimateAboutAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics)
