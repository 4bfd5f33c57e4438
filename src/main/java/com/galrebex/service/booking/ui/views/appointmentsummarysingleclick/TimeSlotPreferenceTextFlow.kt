/*
 * Maps each optional time slot from the upstream flow to a technician label, which the mapper's
 * pst text helper builds from the slot's preference.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import booking.model.TimeSlotModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimeSlotPreferenceTextFlow<T : TimeSlotModel?>(
    private val upstream: Flow<T>,
    private val mapper: AppointmentSummarySingleClickViewDataMapper
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A null slot passes a null preference to the helper.
        upstream.collect { value: T ->
            collector.emit(mapper.pstTextHelper.getTechnicianLabel(value?.preference))
        }
    }
}
