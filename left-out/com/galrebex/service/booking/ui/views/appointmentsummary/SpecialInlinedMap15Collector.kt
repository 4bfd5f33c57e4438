/*
 * Formats the preference of each upstream TimeSlotModel through the mapper's text formatter and
 * forwards the text.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import booking.model.TimeSlotModel
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap15Collector(
    private val collector: FlowCollector<String>,
    private val mapper: AppointmentSummaryViewDataMapper
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null slot still reaches the formatter as a null preference, so how it is shown depends
        // on formatPreference, not on this class.
        val it = value as TimeSlotModel?
        val result = AppointmentSummaryViewDataMapper.textFormatter(mapper).formatPreference(it?.preference)
        collector.emit(result)
    }
}
