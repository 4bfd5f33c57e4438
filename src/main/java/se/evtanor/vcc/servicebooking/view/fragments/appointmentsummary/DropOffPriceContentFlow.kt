/*
 * Exposes a nullable drop-off option flow as price-text strings, sharing one mapper with every
 * DropOffPriceContentCollector that it creates.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel

class DropOffPriceContentFlow(
    private val upstream: Flow<DropOffOptionModel?>,
    private val mapper: AppointmentSummaryViewDataMapper
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call wraps the caller's collector with a new converter that uses the same
        // mapper.
        upstream.collect(DropOffPriceContentCollector(collector, mapper))
    }
}
