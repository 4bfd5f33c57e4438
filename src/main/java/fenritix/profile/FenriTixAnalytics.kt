/*
 * Screen analytics for the profile screen, passing its name and tracker to the ScreenAnalytics
 * base.
 */
package fenritix.profile

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class FenriTixAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
)
