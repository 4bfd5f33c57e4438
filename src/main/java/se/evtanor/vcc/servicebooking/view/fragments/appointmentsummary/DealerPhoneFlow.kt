/*
 * Wraps a Flow<DealerModel?> as a Flow<String> of formatted dealer phone numbers; each collect
 * call re-collects the source through a new DealerPhoneCollector that uses the given mapper.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class DealerPhoneFlow(
    private val source: Flow<DealerModel?>,
    private val mapper: AppointmentSummaryViewDataMapper
) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(DealerPhoneCollector(collector, mapper))
    }
}
