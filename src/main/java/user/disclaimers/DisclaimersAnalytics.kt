/*
 * Screen analytics for disclaimers, adding nothing beyond ScreenAnalytics except its type.
 */
package user.disclaimers

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class DisclaimersAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics)
