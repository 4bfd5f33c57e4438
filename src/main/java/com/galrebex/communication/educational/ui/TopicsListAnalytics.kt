/*
 * Screen analytics for the topics list, passing screen name and tracker unchanged to
 * ScreenAnalytics.
 */
package com.galrebex.communication.educational.ui

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class TopicsListAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(
  screenName = screenName,
  baseAnalytics = baseAnalytics,
)
