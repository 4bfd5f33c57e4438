/*
 * Turns each dealer emitted upstream into its composed address string, one emission per dealer, in
 * the same order.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class ComposedAddressFlow(
    private val upstream: Flow<DealerModel>,
    private val mapper: AppointmentSummaryViewDataMapper
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Every collect of this flow starts a fresh upstream collection; the mapping runs in the
        // collector's coroutine.
        upstream.collect { dealer ->
            collector.emit(mapper.dealerTransformer.getComposedAddressFromDealer(dealer))
        }
    }
}
