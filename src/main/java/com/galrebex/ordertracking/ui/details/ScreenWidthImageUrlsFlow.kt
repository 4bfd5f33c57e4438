/*
 * Turns a stream of optional cars into image URL lists sized by screen width. Each collect call
 * collects the upstream anew through ScreenWidthImageUrlsCollector, which is given the mapper.
 */
package com.galrebex.ordertracking.ui.details

import com.galrebex.ordertracking.model.OrderCar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenWidthImageUrlsFlow(
    val upstream: Flow<OrderCar?>,
    val mapper: OrderTrackingDetailsViewDataMapper,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(
            ScreenWidthImageUrlsCollector(
                collector = collector,
                mapper = mapper,
            ),
        )
    }
}
