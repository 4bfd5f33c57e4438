/*
 * Declares how the order list is loaded, returned as a Result.
 */
package com.galrebex.ordertracking.ordertracking.datasource.graphql

import app.dto.OrderDTO

interface OrderTrackingDataSource {

    suspend fun fetchOrders(): Result<List<OrderDTO>>

    companion object
}
