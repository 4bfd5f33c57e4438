/*
 * Ties this screen to the shared screen analytics base, passing its screen name and tracker
 * through.
 */
package com.galrebex.car.software.ui.ota.updatedescription

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class OtaUpdateDescriptionAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics)
