/*
 * Exposes a contact-details flow as a flow of formatted phone strings. Collecting it runs the
 * upstream into a PhoneNumberCollector that holds the same mapper.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

class PhoneNumberFlow(
    private val upstream: Flow<CustomerContactDetailsModel?>,
    private val mapper:AppointmentSummarySingleClickViewDataMapper
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Values reach the caller from inside this call, in upstream order.
        upstream.collect(PhoneNumberCollector(collector,mapper))
    }
}
