/*
 * Screen analytics for the guide feed, built from a screen name and a ScreenEventTracker.
 */
package app.guide

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class GuideScreen(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics)
