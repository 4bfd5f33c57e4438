/*
 * Passes each dealer's phone number through the mapper's phone number use case and forwards its
 * result downstream.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class AppointmentSummaryPhoneCollector<T>(
    private val downstream: FlowCollector<String>,
    private val mapper: AppointmentSummarySingleClickViewDataMapper
) : FlowCollector<T> {
    /**
     * A null dealer or null phone number hands an empty string to the use case.
     */
    override suspend fun emit(value: T) =
        downstream.emit(mapper.phoneNumberUseCase((value as DealerModel?)?.phoneNumber ?: ""))
}
