/*
 * Maps a stream of optional orders to display strings by collecting the upstream through
 * OrderDisplayIdCollector, with one output per order, in the caller's coroutine.
 */
package com.galrebex.ordertracking.ui.details

import com.galrebex.ordertracking.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderDisplayIdFlow(val upstream: Flow<Order?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            OrderDisplayIdCollector(
                collector = collector,
            ),
        )
    }
}
