/*
 * Emits the heading of each value read as a DropOffOptionModel.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel

public class AppointmentSummarySingleClickViewDataMapperSpecialMap13Collector<T>(
    private val collector: FlowCollector<String>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // A null value emits an empty string, while a non-null value of another type makes the cast
    // throw.
    return collector.emit((value as DropOffOptionModel?)?.let {
      it.heading
    } ?: "")
  }
}
