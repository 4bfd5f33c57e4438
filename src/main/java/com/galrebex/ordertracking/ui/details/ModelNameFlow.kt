/*
 * Emits one model-year-plus-model name per upstream car.
 */
package com.galrebex.ordertracking.ui.details

import com.galrebex.ordertracking.model.OrderCar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ModelNameFlow(
    private val source: Flow<OrderCar?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Missing parts become empty and trim removes the stray space, so year 2021 with a null
        // model emits "2021".
        source.collect { car: OrderCar? ->
            collector.emit("${car?.modelYear ?: ""} ${car?.model ?: ""}".trim())
        }
    }
}
