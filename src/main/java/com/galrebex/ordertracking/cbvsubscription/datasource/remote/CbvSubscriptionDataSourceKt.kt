/*
 * Factory on OrderRepository's companion that backs the repository with the subscription API.
 */
package com.galrebex.ordertracking.cbvsubscription.datasource.remote

import app.orders.OrderRepository

public fun OrderRepository.Companion.create(api: CbvSubscriptionApi): OrderRepository {
  return CbvSubscriptionDataSourceImpl(api)
}
