/*
 * Repository that delegates to an OrderRepository, passing the order id to getOrder and its
 * Result, success or failure, back unchanged.
 */
package com.galrebex.ordertracking.cbvsubscription.repository

import app.orders.OrderRepository
import subscriptions.dto.CbvSubscriptionDataDTO as CbvSubscriptionDataDto

class CbvSubscriptionRepositoryImpl(
  private val dataSource: OrderRepository,
) : CbvSubscriptionRepository {
  override suspend fun requestCbvSubscriptionForOrder(orderId: String): Result<CbvSubscriptionDataDto> {
    return dataSource.getOrder(orderId)
  }
}
