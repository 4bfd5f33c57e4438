/*
 * Exposes a nullable time-slot flow as resource strings, delegating each conversion to
 * TimeSlotResourceCollector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel

class TimeSlotResourceFlow(
    private val upstream: Flow<TimeSlotModel?>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call starts a new upstream collection through a fresh wrapping collector.
        upstream.collect(TimeSlotResourceCollector(collector))
    }
}
