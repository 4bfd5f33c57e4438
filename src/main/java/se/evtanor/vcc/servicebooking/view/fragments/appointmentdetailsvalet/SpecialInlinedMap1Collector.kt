/*
 * Maps each appointment model to one list of string pairs for the wrapped collector, one pair per
 * service and additional service, priced through `this$0`.pricePresenter.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

class SpecialInlinedMap1Collector<T>(
    val `$this_unsafeFlow`: FlowCollector<List<Pair<String, String>>>,
    val `this$0`: AppointmentDetailsValetViewDataMapper
) : FlowCollector<AppointmentModel?> {
    override suspend fun emit(value: AppointmentModel?) {
        // A null model or null list becomes empty, so a null model still emits an empty list
        // instead of being skipped.
        val services = value?.services ?: emptyList()
        val additionalServices = value?.additionalServiceList ?: emptyList()
        // Service rows come first, then additional ones; for example, two services and one
        // additional service give three rows in that order.
        val priceRows = services.map { `this$0`.pricePresenter.getComposedPriceFromService(it) } +
                additionalServices.map { `this$0`.pricePresenter.getComposedPriceFromAdditionalService(it) }
        // Each pair holds the row's concept first and its price second.
        `$this_unsafeFlow`.emit(priceRows.map { Pair(it.concept, it.price) })
    }
}
