/*
 * Maps each customer to their email address, emitting an empty string when the customer or the
 * email is null, so downstream only ever receives a non-null String.
 */
package com.galrebex.ordertracking.ui.details

import com.galrebex.ordertracking.model.Customer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderTrackingDetailsViewDataMapperMap14(
    private val upstream: Flow<Customer?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(Collector(collector))
    }

    class Collector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The nullable cast lets a null element through; a value that is not a Customer throws
            // ClassCastException.
            val customer = value as Customer?
            val email = customer?.email ?: ""
            downstream.emit(email)
        }
    }
}
