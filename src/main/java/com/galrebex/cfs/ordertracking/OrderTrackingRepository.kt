package com.galrebex.cfs.ordertracking

/**
 * The user's car orders, each mapped to [DomainOrder].
 */
interface OrderTrackingRepository<DomainOrder> {
    suspend fun getCbVOrders(): Result<List<DomainOrder>>
}
