/*
 * Creates the landing orchestrator as a new OrderTrackingLandingViewDataMapper on each call.
 */
package com.galrebex.ordertracking.ui.landing

fun OrderTrackingLanding.Companion.createDataMapper(): OrderTrackingLanding.OrderTrackingLandingOrchestrator {
    return OrderTrackingLandingViewDataMapper()
}
