package com.galrebex.ordertracking.v2.orderhome

import ui.utils.logEvent
import analytics.logInteraction
import analytics.logScreenView
import app.tracking.ScreenEventTracker
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.presentation.volvo.ScreenAnalytics

class OrderHomeAnalytics(
  screenName: String,
  baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

  fun trackScreenView() = logScreenView()

  /**
   * The raw order id value goes out as the event parameter.
   */
  fun trackLoadError(orderId: OrderId) = logEvent(
    "order load error",
    orderId.value,
  )

  fun trackStatusTap() = logInteraction("order status tap")
}
