/*
 * Exposes a flow of nullable contact details as a flow of email strings. Collecting it collects
 * the upstream through an EmailCollector bound to the caller's collector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

class EmailFlow (
    private val upstream: Flow<CustomerContactDetailsModel?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call builds its own EmailCollector, so separate collections share no state.
        upstream.collect(EmailCollector(collector))
    }
}
