/*
 * Exposes a Boolean flow as button-text strings by handing each flag to
 * PstMessageButtonTextCollector with the shared mapper.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PstMessageButtonTextFlow(
    private val upstream: Flow<Boolean>,
    private val mapper: AppointmentSummaryViewDataMapper
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call starts a new upstream collection through a fresh wrapping collector.
        upstream.collect(PstMessageButtonTextCollector(collector, mapper))
    }
}
