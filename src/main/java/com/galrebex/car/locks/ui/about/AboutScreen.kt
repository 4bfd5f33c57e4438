/*
 * Passes its screen name and event tracker unchanged to ScreenAnalytics and adds no members of its
 * own.
 */
package com.galrebex.car.locks.ui.about

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class AboutScreen(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics)
