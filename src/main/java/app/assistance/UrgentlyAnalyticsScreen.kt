/*
 * Analytics screen for the assistance web view; it passes its name and tracker straight to its
 * base.
 */
package app.assistance

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics as AnalyticsScreen

class UrgentlyAnalyticsScreen(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : AnalyticsScreen(screenName, baseAnalytics)
