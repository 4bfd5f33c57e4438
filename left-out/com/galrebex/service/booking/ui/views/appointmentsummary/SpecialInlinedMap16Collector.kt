/*
 * Formats each upstream Boolean through the mapper's text formatter and emits the resulting string
 * downstream.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap16Collector(
    private val collector: FlowCollector<String>,
    private val mapper: AppointmentSummaryViewDataMapper
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast requires a non-null Boolean. A null or other-typed value throws from emit
        // instead of being formatted.
        val it = value as Boolean
        val result = AppointmentSummaryViewDataMapper.textFormatter(mapper).formatBoolean(it)
        collector.emit(result)
    }
}
