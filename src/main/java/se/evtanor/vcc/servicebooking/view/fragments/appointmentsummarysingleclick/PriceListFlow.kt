/*
 * Adapts a flow of service lists into a flow of price-pair lists. Its collect runs the upstream
 * into a PriceListCollector that wraps the caller's collector and the given mapper.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel

class PriceListFlow (
    private val upstream: Flow<List<ServiceModel>>,
    private val mapper:AppointmentSummarySingleClickViewDataMapper
) : Flow<List<Pair<String,String>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<String,String>>>) {
        // Returns only when the upstream finishes, and upstream exceptions propagate to the
        // caller.
        upstream.collect(PriceListCollector(collector,mapper))
    }
}
