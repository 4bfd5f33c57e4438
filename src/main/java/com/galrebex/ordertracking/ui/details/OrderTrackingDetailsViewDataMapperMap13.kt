/*
 * Builds a display name for each customer by joining the first name and the last name with a
 * single space. collect wraps the downstream in Collector, which emits one string for each
 * upstream element.
 */
package com.galrebex.ordertracking.ui.details

import com.galrebex.ordertracking.model.Customer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderTrackingDetailsViewDataMapperMap13(
    private val upstream: Flow<Customer?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(Collector(collector))
    }

    class Collector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val customer = value as Customer?
            val customerName =
                StringBuilder().append(customer?.firstName).append(" ").append(customer?.lastName).toString()
            // For example, "Ann" and "Lee" give "Ann Lee". On the JVM, StringBuilder writes a null
            // argument as the text "null".
            downstream.emit(customerName)
        }
    }
}
