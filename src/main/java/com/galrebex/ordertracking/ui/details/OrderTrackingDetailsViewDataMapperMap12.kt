/*
 * Turns a stream of nullable orders into a stream of their customers. collect subscribes upstream
 * with a Collector that emits one customer for each order it receives.
 */
package com.galrebex.ordertracking.ui.details

import com.galrebex.ordertracking.model.Customer
import com.galrebex.ordertracking.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderTrackingDetailsViewDataMapperMap12(
    private val upstream: Flow<Order?>
) : Flow<Customer?> {
    override suspend fun collect(collector: FlowCollector<Customer?>) {
        upstream.collect(Collector(collector))
    }

    class Collector<T>(private val downstream: FlowCollector<Customer?>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast accepts null, so a null order emits a null customer instead of failing; a
            // value of any other type throws ClassCastException.
            val order = value as Order?
            val customer = order?.customer
            downstream.emit(customer)
        }
    }
}
