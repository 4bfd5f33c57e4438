/*
 * Adds no members to ScreenAnalytics; it only passes a screen name and event tracker to its
 * constructor.
 */
package com.galrebex.car.garage.ui.carswitch

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class CarSwitchAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
