/*
 * Fetches orders from the api, keeps those whose first detail line is a car order, and then drops
 * EX30 purchases unless supportsEX30OrderTracking allows them. The filtered list or any thrown
 * error comes back wrapped in a Result.
 */
package com.galrebex.cfs.ordertracking.datasource.remote

import tn.CbvOrderTrackingService
import un.OrderDetailsEntity
import un.OrderEntity

class OrderTrackingRemoteDataSource(
    private val api: OrderTrackingRepository,
    private val supportsEX30OrderTracking: suspend () -> Boolean
) : CbvOrderTrackingService {

    override suspend fun getOrders(): Result<List<OrderEntity>> = try {
        api.getOrders().data.filter { orderLine ->
            val orderInfo = orderLine.detail().firstOrNull()
            // Together the two checks keep any order whose first detail line has type "CAR",
            // whoever placed it, and they drop orders with no detail lines.
            isSubscriptionCar(orderInfo) || isNonSubscriptionCar(orderInfo)
        }
            .filterEX30Orders()
            .let { Result.success(it) }
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun List<OrderEntity>.filterEX30Orders() =
        if (supportsEX30OrderTracking.invoke()){
            this
        } else {
            this.filter {
                // When called from getOrders, first() cannot fail because orders without detail
                // lines are already gone; a null purchaseType keeps the order.
                it.detail().first().purchaseType()?.contains("EX30") != true
            }
        }

    fun isSubscriptionCar(orderLine: OrderDetailsEntity?): Boolean {
        return orderLine?.let {
            orderLine.orderLineType() == "CAR" && orderLine.orderPlacedBy() == "SUBS"
        } ?: false
    }

    fun isNonSubscriptionCar(orderLine: OrderDetailsEntity?) =
        orderLine?.let {
            orderLine.orderLineType() == "CAR" && !isSubscriptionCar(orderLine)
        } ?: false
}
