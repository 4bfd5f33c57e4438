/*
 * Converts each emitted list of ServiceModel into a list of (concept, price) string pairs in the
 * same order, using the mapper's pricePresenter; an empty list produces an empty list.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel

class PriceListCollector(
    private val collector: FlowCollector<List<Pair<String, String>>>,
    private val mapper: AppointmentSummaryViewDataMapper
) : FlowCollector<List<ServiceModel>> {
    override suspend fun emit(value: List<ServiceModel>) {
        collector.emit(value
            .map { mapper.pricePresenter.getComposedPriceFromService(it) }
            .map { Pair(it.concept, it.price) }
        )
    }
}
