/*
 * Emits true for each string that has a non-whitespace character, so an empty or blank string
 * gives false.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.FlowCollector

public class AppointmentSummarySingleClickViewDataMapperSpecialMap11Collector<T>(
    private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // A null or non-String value makes the cast throw instead of emitting.
    return collector.emit((value as String).isNotBlank())
  }
}
