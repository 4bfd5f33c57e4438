/*
 * Contract for storing OrderDTO records locally. Suspend calls write, read, query and delete
 * records, while the Flow methods stream the whole list or one order by id.
 */
package com.galrebex.ordertracking.ordertracking.datasource.local

import app.dto.OrderDTO
import kotlinx.coroutines.flow.Flow

interface OrderTrackingLocalDataSource {
    /**
     * This empty companion exists so extension factories can hang off
     * OrderTrackingLocalDataSource.Companion.
     */
    companion object {}
    suspend fun insertOrders(orderList: List<OrderDTO>)
    fun observeOrders(): Flow<List<OrderDTO>>
    fun observeOrder(orderId: String): Flow<OrderDTO?>
    suspend fun getAllOrders(): List<OrderDTO>
    suspend fun clearAll()
    suspend fun deleteOrder(orderId: String)
    suspend fun containsOrder(orderId: String): Boolean
    suspend fun isEmpty(): Boolean
}
