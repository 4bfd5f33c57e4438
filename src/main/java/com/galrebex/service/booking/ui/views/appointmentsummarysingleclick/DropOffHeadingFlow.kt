/*
 * Maps each optional drop-off option from the upstream flow to its heading text, emitting one
 * string per value.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DropOffHeadingFlow<T : DropOffOptionModel?>(
    private val upstream: Flow<T>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A null option emits an empty string instead of being skipped.
        upstream.collect { value: T ->
            collector.emit(value?.let { it.heading } ?: "")
        }
    }
}
