package com.galrebex.cfs.ordertracking.domain

import com.galrebex.ordertracking.ordertracking.datasource.remote.entity.OrderEntity

/**
 * The user's orders from the order server, and the orders the user has already been shown
 * (tracked) on this device.
 */
interface OrderTrackingRepository {
    suspend fun loadOrders(): Result<List<OrderEntity>>

    fun hasOrder(orderId: String): Boolean

    fun removeOrder(orderId: String)

    fun isTracked(orderId: String): Boolean

    fun track(orderId: String)
}
