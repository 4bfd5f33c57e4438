/*
 * Declares the Retrofit call that fetches a vehicle's subscriptions by vin, requesting JSON.
 */
package com.galrebex.subscriptions.data.api

import app.subscription.dto.NaSubscriptionResponse
import java.util.UUID

interface SubscriptionsApi {
  @retrofit2.http.GET("/v1/subscriptions")
  @retrofit2.http.Headers(
    "Accept: application/json",
  )
  /**
   * Callers that omit uuid get a fresh random UUID as X-Request-Id on every call; the body is
   * returned directly rather than wrapped in ApiResult.
   */
  suspend fun getSubscriptions(
    @retrofit2.http.Query("vin")
    vin: String,
    @retrofit2.http.Header("X-Request-Id")
    uuid: String = UUID.randomUUID().toString(),
  ): NaSubscriptionResponse

  companion object SubscriptionsApiCompanion
}
