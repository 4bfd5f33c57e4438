/*
 * Maps each optional time slot from the upstream flow to its resource string, emitting one string
 * per value.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import booking.model.TimeSlotModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimeSlotResourceFlow<T : TimeSlotModel?>(
    private val upstream: Flow<T>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A null slot or a null resource emits an empty string.
        upstream.collect { value: T ->
            collector.emit(value?.resource ?: "")
        }
    }
}
