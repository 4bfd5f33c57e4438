/*
 * Maps each selected time slot to technician title text using the mapper's presenter and forwards
 * that text downstream.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel

class TimeSlotTechnicianTitleCollector<T>(
    private val downstream: FlowCollector<String>,
    private val mapper: AppointmentSummaryViewDataMapper
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null slot is not replaced with an empty string here; its null preference goes to the
        // presenter, which chooses the text.
        val selectedTimeSlot = value as TimeSlotModel?
        downstream.emit(
            mapper.textResourcesPresenter.getTechnicianTitleName(selectedTimeSlot?.preference)
        )
    }
}
