/*
 * Turns each coordinate update into location-updated text, using its timestamp formatted relative
 * to the current time.
 */
package com.galrebex.car.locator.ui.map

import app.location.Coordinates as Coordinates2
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.FlowCollector

class CarCoordinatesMapCollector(
    private val collector: FlowCollector<TextData?>,
    private val mapper: CarLocatorViewDataMapper
) : FlowCollector<Coordinates2?> {
    override suspend fun emit(value: Coordinates2?) {
        // Null is emitted whenever the coordinates or their timestamp are null, so the downstream
        // text is cleared instead of keeping an older value.
        collector.emit(
            value?.timeStamp?.let { timestamp ->
                TextData.resourceWithStrings(
                    StringResourceIds.mapTab_location_updated,
                    mapper.relativeToNowDateTimeFormatter.format(timestamp.toLong())
                )
            }
        )
    }
}
