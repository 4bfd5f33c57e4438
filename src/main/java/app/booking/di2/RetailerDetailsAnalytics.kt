/*
 * Binds a screen name to the shared screen event tracker through the ScreenAnalytics base class.
 */
package app.booking.di2

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class RetailerDetailsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics)
