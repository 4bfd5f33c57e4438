/*
 * Declares the order-tracking data source: a flow of limited order summaries, and a suspend lookup
 * of one full order that returns a Result.
 */
package com.galrebex.ordertracking.ordertrackingv2.repository

import app.content.model.LimitedOrder
import app.content.model.Order
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import kotlinx.coroutines.flow.Flow

internal interface OrderTrackingRepository {

    fun getOrders(): Flow<List<LimitedOrder>>
    suspend fun getOrder(orderId: OrderId): Result<Order>

    companion object
}
