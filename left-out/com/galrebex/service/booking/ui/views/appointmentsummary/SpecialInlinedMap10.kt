/*
 * Adapts an untyped upstream flow into a flow of Coordinates. Each collect wraps the downstream
 * collector in a new SpecialInlinedMap10Collector, which converts every element.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import booking.Coordinates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap10(private val flow: Flow<Any?>) : Flow<Coordinates> {
    override suspend fun collect(collector: FlowCollector<Coordinates>) {
        flow.collect(SpecialInlinedMap10Collector(collector))
    }
}
