/*
 * Adapts a Flow<CustomerContactDetailsModel?> into a Flow<String> of customer phone numbers; each
 * collect call re-collects the source through a PhoneNumberCollector built with the shared mapper.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

class PhoneNumberFlow(
    private val source: Flow<CustomerContactDetailsModel?>,
    private val mapper: AppointmentSummaryViewDataMapper
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(PhoneNumberCollector(collector, mapper))
    }
}
