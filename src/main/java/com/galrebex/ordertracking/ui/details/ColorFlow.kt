/*
 * Maps each upstream car to its color, emitting once per upstream value.
 */
package com.galrebex.ordertracking.ui.details

import com.galrebex.ordertracking.model.OrderCar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ColorFlow(
    private val source: Flow<OrderCar?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A null car or null color emits an empty string instead.
        source.collect { car: OrderCar? ->
            collector.emit(car?.color ?: "")
        }
    }
}
