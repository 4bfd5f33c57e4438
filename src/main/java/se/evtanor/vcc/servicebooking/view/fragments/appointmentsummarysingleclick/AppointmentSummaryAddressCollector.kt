/*
 * Maps each dealer value to a composed address string and forwards it downstream.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class AppointmentSummaryAddressCollector<T>(
    private val downstream: FlowCollector<String>,
    private val mapper: AppointmentSummarySingleClickViewDataMapper
) : FlowCollector<T> {
    /**
     * A null dealer reaches the address helper unchanged; each value must be a DealerModel or
     * null.
     */
    override suspend fun emit(value: T) = downstream.emit(
        mapper.addressHelper.getComposedAddressFromDealer(value as DealerModel?)
    )
}
