/*
 * Turns a string flow into a boolean flow. Each call to collect collects the source again through
 * a new SpecialMap11Collector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AppointmentSummarySingleClickViewDataMapperSpecialMap11(private val source: Flow<String>) :
        Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    source.collect(AppointmentSummarySingleClickViewDataMapperSpecialMap11Collector(collector))
  }
}
