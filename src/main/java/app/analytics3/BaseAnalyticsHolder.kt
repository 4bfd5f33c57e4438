/*
 * Holds a ScreenEventTracker, exposed read-only as baseAnalytics.
 */
package app.analytics3

import app.tracking.ScreenEventTracker

class BaseAnalyticsHolder(
    val baseAnalytics: ScreenEventTracker
)
