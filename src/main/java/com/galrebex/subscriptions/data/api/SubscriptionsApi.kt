package com.galrebex.subscriptions.data.api

import app.subscription.dto.NaSubscriptionResponse
import java.util.UUID

interface SubscriptionsApi {
  @http.GET("/v1/subscriptions")
  @http.Headers(
    "Accept: application/json",
  )
  /**
   * Every call sends a fresh random X-Request-Id unless the caller supplies one.
   */
  suspend fun getSubscriptions(
    @http.Query("vin")
    vin: String,
    @http.Header("X-Request-Id")
    uuid: String = UUID.randomUUID().toString(),
  ): NaSubscriptionResponse

  companion object SubscriptionsApiCompanion
}
