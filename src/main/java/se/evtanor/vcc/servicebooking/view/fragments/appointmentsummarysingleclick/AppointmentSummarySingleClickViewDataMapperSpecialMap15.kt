/*
 * Adapts an untyped flow into a string flow, handing each collected value and the mapper to a
 * SpecialMap15Collector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AppointmentSummarySingleClickViewDataMapperSpecialMap15(private val source: Flow<Any?>,
        private val mapper: AppointmentSummarySingleClickViewDataMapper) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    source.collect(AppointmentSummarySingleClickViewDataMapperSpecialMap15Collector(collector,
            mapper))
  }
}
