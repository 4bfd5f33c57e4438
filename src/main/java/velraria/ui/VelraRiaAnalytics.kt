/*
 * Adds nothing to ScreenAnalytics; it only passes the screen name and tracker to it.
 */
package velraria.ui

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class VelraRiaAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics)
