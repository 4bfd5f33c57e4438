/*
 * Turns a flow of nullable vehicles into a flow of heading strings by collecting the upstream
 * through a ServiceTitleCollector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.VehicleModel

class ServiceTitleFlow (
    private val upstream: Flow<VehicleModel?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collection creates its own collector, so concurrent collectors do not interfere.
        upstream.collect(ServiceTitleCollector(collector))
    }
}
