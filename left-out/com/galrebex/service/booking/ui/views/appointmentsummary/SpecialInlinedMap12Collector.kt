/*
 * Converts each upstream value, expected to be a nullable DropOffOptionModel, into a display price
 * string and forwards it downstream.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap12Collector(
    private val collector: FlowCollector<String>,
    private val mapper: AppointmentSummaryViewDataMapper
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null option emits an empty string without calling the formatter.
        val it = value as DropOffOptionModel?
        val result = if (it == null) {
            ""
        } else {
            // The formatter is fetched from the mapper on every emit. A null result from
            // formatPrice is also replaced by an empty string, so downstream never receives null.
            AppointmentSummaryViewDataMapper.priceFormatter(mapper)
                .formatPrice(it.price, it.priceInfo)
                ?: ""
        }
        collector.emit(result)
    }
}
