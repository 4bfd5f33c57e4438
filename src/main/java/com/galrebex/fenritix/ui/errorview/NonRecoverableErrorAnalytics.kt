/*
 * Analytics for the non-recoverable error screen, built on ScreenAnalytics with the given screen
 * name and tracker.
 */
package com.galrebex.fenritix.ui.errorview

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class NonRecoverableErrorAnalytics(
  screenName: String,
  baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
  fun trackView() {
  }
}
