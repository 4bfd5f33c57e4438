/*
 * Screen analytics for the air quality screen, whose trackScreenView only delegates to
 * ScreenAnalytics.
 */
package com.galrebex.car.dalralix.ui.airquality

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class AirQualityAnalytics(
  screenName: String,
  baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {
  fun trackScreenView() {
    super.trackScreenView()
  }
}
