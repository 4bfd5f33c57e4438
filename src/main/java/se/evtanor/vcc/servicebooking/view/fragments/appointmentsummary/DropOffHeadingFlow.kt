/*
 * Exposes a nullable drop-off option flow as a flow of heading strings by having
 * DropOffHeadingCollector convert each value.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel

class DropOffHeadingFlow(
    private val upstream: Flow<DropOffOptionModel?>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call starts a new upstream collection through a fresh wrapping collector.
        upstream.collect(DropOffHeadingCollector(collector))
    }
}
