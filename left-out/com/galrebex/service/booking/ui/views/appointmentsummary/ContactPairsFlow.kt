/*
 * Converts each emitted list of services into a list of label/value pairs, one pair per service in
 * the same order, using the mapper's price-line conversion.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import booking.model.ServiceModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps services to label/value pairs. */
class ContactPairsFlow(
    private val upstream: Flow<List<ServiceModel>>,
    private val mapper: AppointmentSummaryViewDataMapper,
) : Flow<List<Pair<String, String>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<String, String>>>) {
        upstream.collect { services ->
            collector.emit(services.map { service ->
                val priceLine = mapper.priceLineMapper().toPriceLine(service)
                // Only the label and value of each price line are kept; an empty service list
                // emits an empty list.
                priceLine.label to priceLine.value
            })
        }
    }
}
