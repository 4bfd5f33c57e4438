/*
 * Emits the content provider's technician title text for each value's preference.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel

public class AppointmentSummarySingleClickViewDataMapperSpecialMap15Collector<T>(
    private val collector: FlowCollector<String>,
    private val mapper: AppointmentSummarySingleClickViewDataMapper) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // This collector has no empty-string fallback. A null slot passes a null preference to
    // getTechnicianTitleName, which then decides the output.
    return collector.emit(
      mapper.contentProvider.getTechnicianTitleName((value as TimeSlotModel?)?.preference)
    )
  }
}
