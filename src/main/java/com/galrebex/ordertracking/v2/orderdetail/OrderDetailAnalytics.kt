package com.galrebex.ordertracking.v2.orderdetail

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class OrderDetailAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * This fixed text is the swipe event's action, under the screen name as category; it has no
     * label.
     */
    fun trackImageSwipe() = trackInteraction("order details image swipe", "")

    fun trackScreenView() = super.trackScreenView()
}
