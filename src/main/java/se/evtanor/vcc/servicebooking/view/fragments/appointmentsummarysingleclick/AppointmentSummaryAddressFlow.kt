/*
 * Exposes a nullable dealer flow as a flow of address strings, built anew on each collect.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class AppointmentSummaryAddressFlow(
    private val upstream: Flow<DealerModel?>,
    private val mapper: AppointmentSummarySingleClickViewDataMapper
) : Flow<String> {
    /**
     * Each collection subscribes to upstream with a new address collector, so every dealer
     * emission yields one address, in upstream order.
     */
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(
        AppointmentSummaryAddressCollector(
            collector,
            mapper
        )
    )
}
