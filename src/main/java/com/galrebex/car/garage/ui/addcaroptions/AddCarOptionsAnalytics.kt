package com.galrebex.car.garage.ui.addcaroptions

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * The add-car options screen's analytics; it adds nothing to ScreenAnalytics.
 */
class AddCarOptionsAnalytics(screenName: String, analytics: ScreenEventTracker) :
    ScreenAnalytics(screenName = screenName, baseAnalytics = analytics)
