/*
 * Maps each value, read as an optional DropOffOptionModel, to price text from the mapper's content
 * provider.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel

public class AppointmentSummarySingleClickViewDataMapperSpecialMap12Collector<T>(
    private val collector: FlowCollector<String>,
    private val mapper: AppointmentSummarySingleClickViewDataMapper) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // A null value skips the provider and emits an empty string. The provider's third argument is
    // always passed as null here.
    return collector.emit((value as DropOffOptionModel?)?.let {
      mapper.contentProvider.getPriceContentFrom(it.price, it.priceInfo, null)
    } ?: "")
  }
}
