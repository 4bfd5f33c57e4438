/*
 * Passes a dealer's coordinates downstream and uses the map default span when the dealer or its
 * coordinates are null, so the map always receives a value.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import kotlinx.coroutines.flow.FlowCollector
import app.geo2.MapDefaults
import booking.model.Coordinates as Coordinates2
import booking.model.DealerModel

class DealerCoordinatesCollector(
    private val collector: FlowCollector<Coordinates2>,
) : FlowCollector<DealerModel?> {

    override suspend fun emit(value: DealerModel?) {
        collector.emit(value?.coordinates ?: MapDefaults.defaultSpan)
    }
}
