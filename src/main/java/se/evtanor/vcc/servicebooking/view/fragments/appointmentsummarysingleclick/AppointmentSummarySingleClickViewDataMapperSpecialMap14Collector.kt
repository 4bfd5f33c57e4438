/*
 * Emits the resource of each value read as an optional TimeSlotModel, passed through identity.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.utils.identity

public class AppointmentSummarySingleClickViewDataMapperSpecialMap14Collector<T>(
    private val collector: FlowCollector<String>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // A null slot, or a null anywhere along this chain, falls through to the empty string.
    return collector.emit((value as TimeSlotModel?)?.resource?.let {
      identity(it)
    } ?: "")
  }
}
