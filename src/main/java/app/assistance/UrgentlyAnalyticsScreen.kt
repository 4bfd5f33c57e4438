package app.assistance

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.AnalyticsScreen

/**
 * Adds nothing to AnalyticsScreen. It only gives this screen its own type.
 */
class UrgentlyAnalyticsScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : AnalyticsScreen(screenName, baseAnalytics)
