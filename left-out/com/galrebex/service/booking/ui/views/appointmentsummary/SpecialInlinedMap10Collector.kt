/*
 * Turns each upstream value, expected to be a nullable DealerModel, into Coordinates and forwards
 * them to the wrapped collector.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import booking.Coordinates
import booking.model.DealerModel
import app.geo2.MapDefaults
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap10Collector(
    private val collector: FlowCollector<Coordinates>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value of another type fails this cast and throws from emit. A null dealer, or
        // a dealer without coordinates, yields MapDefaults.getDefaultSpan().
        val dealer = value as DealerModel?
        val coordinates = dealer?.coordinates ?: MapDefaults.getDefaultSpan()
        collector.emit(coordinates)
    }
}
