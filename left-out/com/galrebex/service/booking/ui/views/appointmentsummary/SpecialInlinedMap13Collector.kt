/*
 * Emits the heading of each upstream DropOffOptionModel downstream as a String.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap13Collector(private val collector: FlowCollector<String>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null option or a null heading becomes an empty string. A non-null value of another
        // type fails the cast.
        val it = value as DropOffOptionModel?
        val result = it?.heading ?: ""
        collector.emit(result)
    }
}
