/*
 * Maps each string from the upstream flow to whether it holds any non-whitespace character.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotBlankFlow<T : String>(private val upstream: Flow<T>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // An empty or all-whitespace string emits false.
        upstream.collect { value: T ->
            collector.emit(!value.isBlank())
        }
    }
}
