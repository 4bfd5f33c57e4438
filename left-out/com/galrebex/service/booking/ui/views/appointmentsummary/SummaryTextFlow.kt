/*
 * Turns each upstream pair of selected services and payment methods into the summary text that the
 * mapper builds.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the summary text that the mapper builds for each upstream value.
 */
class SummaryTextFlow(
    private val upstream: Flow<Any?>,
    private val mapper: AppointmentSummaryViewDataMapper,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { pair ->
            val (services, payments) = pair!! as Pair<List<ServicePair>, List<SelectedPaymentMethod>>
            // Only each service's model goes into the summary data, in list order.
            val serviceModels = services.map { it.model }
            val summaryData = AppointmentSummaryData(
                services = serviceModels,
                payments = payments,
            )
            collector.emit(mapper.toAppointmentSummary(summaryData).summary)
        }
    }
}
