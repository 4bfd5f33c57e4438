/*
 * Turns an untyped flow into a string flow by routing each collected value through a
 * SpecialMap13Collector wrapped around the downstream collector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AppointmentSummarySingleClickViewDataMapperSpecialMap13(private val source: Flow<Any?>) :
        Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    source.collect(AppointmentSummarySingleClickViewDataMapperSpecialMap13Collector(collector))
  }
}
