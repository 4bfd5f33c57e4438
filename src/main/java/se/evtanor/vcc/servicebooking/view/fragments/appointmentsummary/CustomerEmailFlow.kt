/*
 * Exposes a nullable contact-details flow as a flow of email strings, handing each value to
 * CustomerEmailCollector for conversion.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

class CustomerEmailFlow(
    private val upstream: Flow<CustomerContactDetailsModel?>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call starts a new upstream collection with a fresh collector that wraps the
        // caller's collector.
        upstream.collect(CustomerEmailCollector(collector))
    }
}
