/*
 * Presents a Flow<List<ServiceModel>> as a Flow of (concept, price) pair lists; each collect call
 * collects the source anew through a PriceListCollector, so the mapping runs once per upstream
 * list.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel

class PriceListFlow(
    private val source: Flow<List<ServiceModel>>,
    private val mapper: AppointmentSummaryViewDataMapper
) : Flow<List<Pair<String, String>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<String, String>>>) {
        source.collect(PriceListCollector(collector, mapper))
    }

}
