/*
 * Computes a nullable price pair for each appointment by passing its services and additional
 * services to the mapper's price presenter.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

internal class TotalPriceFlow(
    private val source: Flow<AppointmentModel?>,
    private val mapper: AppointmentDetailsValetViewDataMapper
) : Flow<Pair<Int, String>?> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, String>?>) {
        // A null appointment hands the presenter two null lists rather than being skipped, so an
        // emission still follows.
        source.collect { appointment ->
            collector.emit(
                mapper.pricePresenter.getTotalPrice(
                    appointment?.services,
                    appointment?.additionalServiceList,
                    true
                )
            )
        }
    }
}
