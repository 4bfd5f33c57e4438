/*
 * Re-emits each upstream Boolean to the collector, one emission per element; comparing a non-null
 * Boolean to true leaves its value unchanged.
 */
package com.galrebex.ordertracking.ui.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderTrackingDetailsViewDataMapperMap11(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FlowCollector<Boolean> { value ->
            collector.emit(value == true)
        })
    }
}
