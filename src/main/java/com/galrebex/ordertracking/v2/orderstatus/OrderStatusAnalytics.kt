package com.galrebex.ordertracking.v2.orderstatus

import analytics.trackInteractionWithLabel
import analytics.trackStatus
import analytics.trackSuccess
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.timeline.Cta as CallToAction
import app.tracking.ScreenEventTracker

class OrderStatusAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackCtaTap(cta: CallToAction) = trackStatus("cta tap", cta.trackingLabel)

    fun trackOrderCancelled() {
        // screenName stays changed after this call, so later events from this instance are
        // reported under it too.
        screenName = "order cancelled v2"
        trackSuccess()
    }

    fun trackOrderChanged() {
        screenName = "order changed v2"
        trackSuccess()
    }

    fun trackOrderDetailsTap() = trackInteractionWithLabel("order details tap")

    fun trackOrderHistoryTap() = trackInteractionWithLabel("order history tap")

    fun trackOrderStatus() {
        screenName = "order status v2"
        trackSuccess()
    }
}
