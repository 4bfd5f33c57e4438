/*
 * Passes the screen name and tracker unchanged to ScreenAnalytics, giving a distinct concrete type
 * that dependency injection can resolve.
 */
package com.galrebex.subscriptions.ui.caltaren.details

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class CaltaRenAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
)
