/*
 * Finds one subscription by order id by fetching the subscription list and scanning its items.
 * Network errors and misses alike come back as a failed Result instead of being thrown.
 */
package com.galrebex.ordertracking.cbvsubscription.datasource.remote

import app.orders.OrderRepository
import subscriptions.dto.CbvSubscriptionDataDTO as CbvSubscriptionDataDto

class CbvSubscriptionDataSourceImpl(
  private val api: CbvSubscriptionApi,
) : OrderRepository {
  override suspend fun getOrder(orderId: String): Result<CbvSubscriptionDataDto> {
    return runCatching {
      val subscriptions = api.fetchSubscriptions()
      // The first item whose dcomOrderId equals the id wins, so duplicates after it are ignored;
      // no match throws, becoming the failure.
      subscriptions.items.firstOrNull { it.dcomOrderId == orderId }
        ?: throw NoSubscriptionFoundException(orderId)
    }
  }

  class NoSubscriptionFoundException(val orderId: String? = null) : RuntimeException() {
    override val message: String
      get() =
        if (orderId != null) "No subscription found for orderId: $orderId"
        else "No subscription found"
  }
}
