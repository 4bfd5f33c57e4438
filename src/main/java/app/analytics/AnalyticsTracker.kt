/*
 * Wraps one ScreenEventTracker, exposed as analytics, with no added behavior.
 */
package app.analytics

import app.tracking.ScreenEventTracker

class AnalyticsTracker(
    val analytics: ScreenEventTracker
)
