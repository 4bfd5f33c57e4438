/*
 * Exposes car coordinates as a flow of optional text, and hands each source value to
 * CarCoordinatesMapCollector for formatting.
 */
package com.galrebex.car.locator.ui.map

import app.location.Coordinates as Coordinates2
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CarCoordinatesFlow(
    private val source: Flow<Coordinates2?>,
    private val mapper: CarLocatorViewDataMapper
) : Flow<TextData?> {
    override suspend fun collect(collector: FlowCollector<TextData?>) {
        // Every collect call starts a new collection of source, so nothing is shared between
        // collectors.
        source.collect(CarCoordinatesMapCollector(collector, mapper))
    }
}
