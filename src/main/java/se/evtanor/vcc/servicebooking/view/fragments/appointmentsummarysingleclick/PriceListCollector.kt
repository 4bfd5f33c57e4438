/*
 * Converts each emitted list of services into a list of (concept, price) pairs through the
 * mapper's priceFormatter, emitting one list per upstream list.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel

class PriceListCollector<T:List<ServiceModel>> (
    private val downstream: FlowCollector<List<Pair<String,String>>>,
    private val mapper:AppointmentSummarySingleClickViewDataMapper
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Service order is kept, and an empty input list emits an empty list.
        val composedPrices=value.map {
            mapper.priceFormatter.getComposedPriceFromService(it)
        }
        // Each composed price becomes a Pair with the concept first and the price second, and the
        // downstream must read them in that order.
        val emittedData=composedPrices.map {
            Pair(it.concept,it.price)
        }
        downstream.emit(emittedData)
    }
}
