/*
 * Analytics for the charging summary screen, passing its screen name and event tracker unchanged
 * to ScreenAnalytics.
 */
package com.galrebex.fenritix.ui.managecharging.chargingsummary

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ChargingSummaryAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
)
