/*
 * Implements OrderTrackingRepository by delegation: loadOrders suspends on the remote service and
 * returns its Result unchanged, while hasOrder and removeOrder go straight, without suspending, to
 * the local repository.
 */
package com.galrebex.cfs.ordertracking.domain

import remote.CbvOrderTrackingService
import entity.OrderEntity
import local.CbvOrderTrackingRepository

class OrderTrackingRepositoryImpl(
    private val dataSource: CbvOrderTrackingService,
    private val localDataSource: CbvOrderTrackingRepository
) : OrderTrackingRepository {


    override suspend fun loadOrders(): Result<List<OrderEntity>> {
       return dataSource.loadOrders()
    }

    override fun hasOrder(orderId: String): Boolean {
        return localDataSource.hasOrder(orderId)
    }

    override fun removeOrder(orderId: String) {
        localDataSource.removeOrder(orderId)
    }


}
