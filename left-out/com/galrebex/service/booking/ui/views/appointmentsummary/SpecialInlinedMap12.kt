/*
 * Adapts an untyped upstream flow into a String flow. Each collect passes the downstream collector
 * and the shared mapper to a new SpecialInlinedMap12Collector.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap12(
    private val flow: Flow<Any?>,
    private val mapper: AppointmentSummaryViewDataMapper
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(SpecialInlinedMap12Collector(collector, mapper))
    }
}
