/*
 * Maps each boolean from the upstream flow to a message label from the mapper's pst text helper,
 * emitting one label per value.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PstTextFlow<T : Boolean>(
    private val upstream: Flow<T>,
    private val mapper: AppointmentSummarySingleClickViewDataMapper
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { value: T ->
            collector.emit(mapper.pstTextHelper.getMessageLabel(value))
        }
    }
}
