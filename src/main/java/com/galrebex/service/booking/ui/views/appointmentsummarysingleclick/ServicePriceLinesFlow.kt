/*
 * Converts each list of services from the source flow into label and value string pairs, one per
 * service and in the same order, using the mapper's priceTextHelper. An empty list emits an empty
 * list.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import booking.model.ServiceModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServicePriceLinesFlow(
    private val source: Flow<List<ServiceModel>>,
    private val mapper: AppointmentSummarySingleClickViewDataMapper,
) : Flow<List<Pair<String, String>>> {

    override suspend fun collect(collector: FlowCollector<List<Pair<String, String>>>) {
        source
            .collect {
                collector.emit(
                    it.map { serviceModel ->
                        val priceLine = mapper.priceTextHelper.formatServicePrice(serviceModel)

                        Pair(priceLine.label, priceLine.value)
                    }
                )
            }
    }
}
