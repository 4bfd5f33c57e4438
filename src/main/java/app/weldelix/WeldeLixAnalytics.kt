/*
 * Screen analytics for the repair note screen, passing screen name and tracker to ScreenAnalytics.
 */
package app.weldelix

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class WeldeLixAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics)
