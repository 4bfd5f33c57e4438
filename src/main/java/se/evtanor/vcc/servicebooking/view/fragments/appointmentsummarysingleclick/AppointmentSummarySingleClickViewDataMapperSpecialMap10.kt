/*
 * Adapts a flow of untyped values into a flow of strings by wrapping each downstream collector,
 * together with the mapper, in a SpecialMap10Collector when collection starts.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AppointmentSummarySingleClickViewDataMapperSpecialMap10(private val source: Flow<Any?>,
        private val mapper: AppointmentSummarySingleClickViewDataMapper) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    source.collect(AppointmentSummarySingleClickViewDataMapperSpecialMap10Collector(collector,
            mapper))
  }
}
