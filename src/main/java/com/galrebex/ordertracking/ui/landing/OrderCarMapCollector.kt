package com.galrebex.ordertracking.ui.landing

import com.galrebex.ordertracking.model.Order
import com.galrebex.ordertracking.model.OrderCar
import kotlinx.coroutines.flow.FlowCollector

/**
 * A generic FlowCollector that maps incoming data from an Order flow to an OrderCar object.
 *
 * @param T The type of the input flow elements (e.g., Order).
 * @property downstream The downstream FlowCollector that consumes the OrderCar data.
 */
class OrderCarMapCollector<in T>(
    private val downstream: FlowCollector<OrderCar?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A T that is neither Order nor null throws ClassCastException; a null order emits null
        // downstream.
        val order = value as Order?
        downstream.emit(order?.car)
    }
}
