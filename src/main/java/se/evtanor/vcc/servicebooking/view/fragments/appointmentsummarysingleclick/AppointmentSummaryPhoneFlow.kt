/*
 * Exposes a nullable dealer flow as a flow of strings produced by the mapper's phone number use
 * case.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class AppointmentSummaryPhoneFlow(
    private val upstream: Flow<DealerModel?>,
    private val mapper: AppointmentSummarySingleClickViewDataMapper
) : Flow<String> {
    /**
     * Each collect subscribes upstream through a new phone collector, so one string is emitted per
     * dealer value.
     */
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(
        AppointmentSummaryPhoneCollector(
            collector,
            mapper
        )
    )
}
