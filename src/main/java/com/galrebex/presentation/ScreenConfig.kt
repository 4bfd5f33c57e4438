/*
 * Holds a screen name together with a ScreenEventTracker instance.
 */
package com.galrebex.presentation

import app.tracking.ScreenEventTracker

class ScreenConfig(
  val screenName: String,
  val baseAnalytics: ScreenEventTracker,
)
