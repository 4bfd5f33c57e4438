/*
 * Builds a string flow from a nullable-dealer flow by collecting the source through a
 * DealerDetailsCollector built with the mapper.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import booking.model.DealerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DealerDetailsFlow constructor(
    private val source: Flow<DealerModel?>,
    private val mapper: AppointmentSummaryViewDataMapper
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A fresh collector is built per collect call, so concurrent collectors share no state
        // here.
        source.collect(DealerDetailsCollector(collector, mapper))
    }
}
