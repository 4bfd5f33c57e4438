package com.galrebex.ordertracking.v2.orderstatus

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.timeline.Cta as CallToAction
import app.tracking.ScreenEventTracker

/**
 * As in the other order tracking analytics, the screen name is each event's category, the tap or
 * status its action and the extra text its label.
 */
class OrderStatusAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackCtaTap(cta: CallToAction) = trackStatus(screenName, "cta tap", cta.trackingLabel)

    fun trackOrderCancelled() {
        // screenName stays changed after this call, so later events from this instance are
        // reported under it too.
        screenName = "order cancelled v2"
        trackSuccess(screenName, "", "")
    }

    fun trackOrderChanged() {
        screenName = "order changed v2"
        trackSuccess(screenName, "", "")
    }

    fun trackOrderDetailsTap() = trackInteraction("order details tap", "")

    fun trackOrderHistoryTap() = trackInteraction("order history tap", "")

    fun trackOrderStatus() {
        screenName = "order status v2"
        trackSuccess(screenName, "", "")
    }
}
