/*
 * Presents a Boolean flow as a flow of button text. Every collect call collects the upstream
 * through a new PstMessageButtonTextCollector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PstMessageButtonTextFlow(
    private val upstream: Flow<Boolean>,
    private val mapper:AppointmentSummarySingleClickViewDataMapper
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Completion and errors from the upstream reach the caller unchanged.
        upstream.collect(PstMessageButtonTextCollector(collector,mapper))
    }
}
