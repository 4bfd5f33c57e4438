/*
 * Builds a string flow from a nullable-dealer flow. Each call to collect starts its own collection
 * of the source and routes every dealer through DealerAddressCollector.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import booking.model.DealerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DealerAddressFlow(
    private val source: Flow<DealerModel?>,
    private val mapper: AppointmentSummaryViewDataMapper
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(DealerAddressCollector(collector, mapper))
    }
}
