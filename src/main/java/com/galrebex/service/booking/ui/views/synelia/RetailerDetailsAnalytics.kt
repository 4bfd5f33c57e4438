/*
 * Passes a screen name and an event tracker straight to ScreenAnalytics and adds no members of its
 * own.
 */
package com.galrebex.service.booking.ui.views.synelia

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

internal class RetailerDetailsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
)
