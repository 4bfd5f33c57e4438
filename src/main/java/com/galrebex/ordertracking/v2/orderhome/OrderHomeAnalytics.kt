/*
 * Analytics for the order home screen. Screen views and status taps go through the inherited
 * ScreenAnalytics methods. A load error is logged through the imported logEvent with the order
 * id's raw value.
 */
package com.galrebex.ordertracking.v2.orderhome

import ui.utils.logEvent
import app.tracking.ScreenEventTracker
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.presentation.volvo.ScreenAnalytics

class OrderHomeAnalytics(
  screenName: String,
  baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

  fun trackScreenView() = super.trackScreenView()

  fun trackLoadError(orderId: OrderId) = logEvent(
    "order load error",
    orderId.value,
  )

  fun trackStatusTap() = trackInteraction("order status tap")
}
