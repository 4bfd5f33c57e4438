/*
 * Adds nothing to ScreenAnalytics and only passes the screen name and tracker up to it.
 */
package solvelor.externalscreen

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ExternalScreenAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics)
