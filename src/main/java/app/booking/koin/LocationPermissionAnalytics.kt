/*
 * Screen analytics for the location permission prompt, tagged with the given screen name.
 */
package app.booking.koin

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class LocationPermissionAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics)
