/*
 * Turns the latest Order passed to onOrderAction into read-only StateFlows for the order status
 * contract. One MutableStateFlow holds the order, and each exposed flow is derived from it and
 * started eagerly in the given scope, so values update even with no collectors.
 */
package com.galrebex.ordertracking.v2.orderstatus

import app.content.model.DeliveryDate
import app.content.model.Order
import app.timeline.TimelineCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class OrderStatusViewDataMapper(private val coroutineScope: CoroutineScope) :
    OrderStatusContract.OrderStatusViewModel {

    /**
     * Null is the initial value, and a later null sent here is dropped by filterNotNull, so every
     * derived flow keeps its last value.
     */
    private val orderState: MutableStateFlow<Order?> = MutableStateFlow(null)

    // Delivery dates are only shown for orders that have not been cancelled.
    private val orderLines = orderState.filterNotNull().map {
        if (it.orderCancellation == null) it.deliveryDates else listOf()
    }.stateIn(coroutineScope, SharingStarted.Eagerly, listOf())

    /**
     * Stays an empty list until the first non-null order arrives.
     */
    private val statusEvents: StateFlow<List<TimelineCategory>> =
        orderState.filterNotNull().map { order -> order.collectItems() }.map { categories ->
            categories.map { it.toOrderViewData() }
        }.stateIn(coroutineScope, SharingStarted.Eagerly, listOf())

    /**
     * Starts false and then follows hasActions of each new order.
     */
    private val canCancel: StateFlow<Boolean> = orderState.filterNotNull().map {
        it.hasActions()
    }.stateIn(coroutineScope, SharingStarted.Eagerly, false)

    /**
     * Derived exactly like canCancel, so both always hold the same value.
     */
    private val canReturn: StateFlow<Boolean> = orderState.filterNotNull().map {
        it.hasActions()
    }.stateIn(coroutineScope, SharingStarted.Eagerly, false)

    /**
     * The only writer of orderState.
     */
    override fun onOrderAction(order: Order?) {
        orderState.value = order
    }

    override val orders: StateFlow<List<DeliveryDate>>
        get() = orderLines
    override val hasError: StateFlow<Boolean>
        get() = canReturn
    override val ctas: StateFlow<List<TimelineCategory>>
        get() = statusEvents
    override val isLoading: StateFlow<Boolean>
        get() = canCancel
}
