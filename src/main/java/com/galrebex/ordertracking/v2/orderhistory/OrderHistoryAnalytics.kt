/*
 * Reports screen views for the order history screen, handing its name and event tracker to the
 * shared screen analytics base class.
 */
package com.galrebex.ordertracking.v2.orderhistory

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class OrderHistoryAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics) {
    fun trackScreen() {
        trackScreenView()
    }
}
