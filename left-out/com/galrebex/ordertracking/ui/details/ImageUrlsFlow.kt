/*
 * Cold flow of image URL lists derived from nullable order details.
 */
package com.galrebex.ordertracking.ui.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ImageUrlsFlow(
    private val source: Flow<OrderDetails?>,
    private val mapper: OrderTrackingDetailsViewDataMapper
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // Every collection subscribes to source again through a fresh collector wrapping the
        // downstream collector and mapper.
        source.collect(ImageUrlsCollector(collector, mapper))
    }
}
