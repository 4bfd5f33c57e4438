/*
 * Appends a w query parameter holding the mapper's screenWidth to each exterior image URL of a car
 * and emits the resulting list downstream.
 */
package com.galrebex.ordertracking.ui.details

import android.net.Uri
import com.galrebex.ordertracking.model.OrderCar
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenWidthImageUrlsCollector(
    val collector: FlowCollector<List<String>>,
    val mapper: OrderTrackingDetailsViewDataMapper,
) : FlowCollector<OrderCar?> {
    override suspend fun emit(value: OrderCar?) {
        // A null car, image or URL list emits an empty list; an existing query is kept, so
        // img.jpg?a=1 with width 1080 becomes img.jpg?a=1&w=1080.
        collector.emit(
            value?.carImage?.exteriorImageUrls?.map { imageUrl ->
                Uri
                    .parse(imageUrl)
                    .buildUpon()
                    .appendQueryParameter("w", "${mapper.screenWidth}")
                    .build()
                    .toString()
            }?.toList() ?: emptyList(),
        )
    }
}
