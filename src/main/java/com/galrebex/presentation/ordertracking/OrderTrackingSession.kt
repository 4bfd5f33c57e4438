/*
 * Caches the CbV orders fetched from the repository and filters them against the paired car's VIN.
 * load() must succeed before hasOrders() or getMatchingOrders() see anything. clearOrders() drops
 * the cache until the next successful load.
 */
package com.galrebex.presentation.ordertracking

import com.galrebex.cfs.ordertracking.CbVOrder
import com.galrebex.cfs.ordertracking.OrderTrackingRepository
import com.galrebex.presentation.ordertracking.orderstatus.OrderStatus

public class OrderTrackingSession(
    private val provider: OrderTrackingRepository<CbVOrder>,
    private val vocPairedCar: OrderTracking.PairedCar,
) {
    /**
     * A null value means nothing is loaded yet; an empty list means a load succeeded but returned
     * no orders.
     */
    private var orders: List<CbVOrder>? = null

    public fun clearOrders() {
        orders = null
    }

    /**
     * On failure, the previously cached list is kept and the failure is returned with its payload
     * reduced to Unit.
     */
    public suspend fun load(): Result<Unit> {
        val result = provider.getCbVOrders()

        if (result.isSuccess) {
            orders = result.getOrNull()
        }

        return result.map { }
    }

    /**
     * Returns true after any successful load, even when the list is empty.
     */
    public fun hasOrders(): Boolean {
        return orders != null
    }

    /**
     * Looks only at each order's first line. A line whose status and car type map to no
     * OrderStatus is dropped, and so is a delivered one. Returns an empty list before any load.
     */
    public fun getMatchingOrders(): List<CbVOrder> {
        return orders?.filter { order ->
            val orderLine = order.orderLines.firstOrNull()
            val orderStatus = OrderStatus.fromServerValueAndCarType(
                orderLine?.status,
                orderLine?.car?.type
            )
            // Orders without a VIN yet are kept; otherwise only orders for another car than the paired one
            orderStatus != null && orderStatus != OrderStatus.ORDER_DELIVERED &&
                (orderLine?.car?.vin == null || orderLine.car?.vin != vocPairedCar.vin)
        } ?: emptyList()
    }
}
