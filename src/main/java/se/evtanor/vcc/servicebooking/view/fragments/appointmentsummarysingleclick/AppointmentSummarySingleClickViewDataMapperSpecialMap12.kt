/*
 * Wraps an untyped flow so that, once collected, each value and the mapper go to a
 * SpecialMap12Collector, which emits strings to the downstream collector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AppointmentSummarySingleClickViewDataMapperSpecialMap12(private val source: Flow<Any?>,
        private val mapper: AppointmentSummarySingleClickViewDataMapper) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    source.collect(AppointmentSummarySingleClickViewDataMapperSpecialMap12Collector(collector,
            mapper))
  }
}
