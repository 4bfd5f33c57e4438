/*
 * Extension factory on the repository companion that wraps an OrderRepository in the delegating
 * implementation.
 */
package com.galrebex.ordertracking.cbvsubscription.repository

import app.orders.OrderRepository

fun CbvSubscriptionRepository.Companion.create(dataSource: OrderRepository): CbvSubscriptionRepository {
  return CbvSubscriptionRepositoryImpl(dataSource)
}
