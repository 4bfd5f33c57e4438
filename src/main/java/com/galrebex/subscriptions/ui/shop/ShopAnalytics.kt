/*
 * Shop screen analytics that hands its screen name and tracker to ScreenAnalytics and forwards
 * trackScreenView to the base implementation.
 */
package com.galrebex.subscriptions.ui.shop

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class ShopAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName = screenName, baseAnalytics = baseAnalytics) {

    fun trackScreenView() {
        super.trackScreenView()
    }
}
