/*
 * Exposes a nullable dealer flow as a flow of dealer names.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class AppointmentSummaryNameFlow(private val upstream: Flow<DealerModel?>) : Flow<String> {
    /**
     * Each collect wraps the given collector in a new name collector and collects upstream through
     * it.
     */
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(
        AppointmentSummaryNameCollector(
            collector
        )
    )
}
