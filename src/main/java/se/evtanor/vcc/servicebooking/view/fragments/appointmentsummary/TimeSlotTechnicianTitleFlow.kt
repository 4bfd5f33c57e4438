/*
 * Exposes a nullable time-slot flow as technician-title strings by passing each value and the
 * shared mapper to TimeSlotTechnicianTitleCollector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel

class TimeSlotTechnicianTitleFlow(
    private val upstream: Flow<TimeSlotModel?>,
    private val mapper: AppointmentSummaryViewDataMapper
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call wraps the caller's collector in a new converter that uses the same
        // mapper.
        upstream.collect(TimeSlotTechnicianTitleCollector(collector, mapper))
    }
}
