/*
 * Contract for the order status screen: read-only state flows for timeline categories, delivery
 * dates, loading and error, plus one action on a nullable order.
 */
package com.galrebex.ordertracking.v2.orderstatus

import app.content.model.DeliveryDate
import app.content.model.Order
import kotlinx.coroutines.flow.StateFlow
import app.timeline.TimelineCategory

interface OrderStatusContract {

    /**
     * The empty companion lets factories such as createViewDataMapper extend the contract.
     */
    companion object

    interface OrderStatusViewModel : OrderStatusViewData, OrderStatusActions

    interface OrderStatusViewData {
        val ctas: StateFlow<List<TimelineCategory>>
        val orders: StateFlow<List<DeliveryDate>>
        val isLoading: StateFlow<Boolean>
        val hasError: StateFlow<Boolean>
    }

    interface OrderStatusActions {
        fun onOrderAction(order: Order?)
    }
}
