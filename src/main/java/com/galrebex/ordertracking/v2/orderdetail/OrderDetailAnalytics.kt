package com.galrebex.ordertracking.v2.orderdetail

import app.analytics.trackScreenViewEvent
import app.analytics.trackSwipeInteraction
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class OrderDetailAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * This fixed label names the swipe event in analytics.
     */
    fun trackImageSwipe() = trackSwipeInteraction("order details image swipe")

    fun trackScreenView() = trackScreenViewEvent()
}
