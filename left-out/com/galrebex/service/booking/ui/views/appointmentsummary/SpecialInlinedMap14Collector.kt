/*
 * Emits the resource of each upstream TimeSlotModel downstream, using an empty string when either
 * the slot or its resource is null.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import booking.model.TimeSlotModel
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap14Collector(private val collector: FlowCollector<String>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = (value as TimeSlotModel?)?.resource ?: ""
        collector.emit(result)
    }
}
