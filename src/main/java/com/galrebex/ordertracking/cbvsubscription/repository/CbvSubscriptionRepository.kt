/*
 * Contract for requesting a subscription by order id; the empty companion lets factory extensions
 * attach to it.
 */
package com.galrebex.ordertracking.cbvsubscription.repository

import subscriptions.dto.CbvSubscriptionDataDTO as CbvSubscriptionDataDto

interface CbvSubscriptionRepository {
  suspend fun requestCbvSubscriptionForOrder(orderId: String): Result<CbvSubscriptionDataDto>

  companion object
}
