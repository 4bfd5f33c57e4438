/*
 * Screen analytics for the guidance screen, adding nothing to ScreenAnalytics.
 */
package charge.guidance

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class GuidanceScreenAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics)
