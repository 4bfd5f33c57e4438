/*
 * For each DealerModel? received, forwards the dealer phone number passed through the mapper's
 * formatPhoneNumberUseCase; a null model or null number goes through that formatting as an empty
 * string.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class DealerPhoneCollector(private val collector: FlowCollector<String>, private val mapper: AppointmentSummaryViewDataMapper) :
    FlowCollector<DealerModel?> {
    override suspend fun emit(value: DealerModel?) {
        collector.emit(mapper.formatPhoneNumberUseCase(value?.phoneNumber ?: ""))
    }
}
