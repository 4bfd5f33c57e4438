package com.galrebex.car.maintenance.ui.banner

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * A class representing the analytics for logging events from car maintenance banner screen
 *
 */
class CarMaintenanceBannerScreen(
    screenName: String,
    baseAnalytics:ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics){
}
