/*
 * Reformats each nullable dealer from upstream into a string using the mapper's dealer address
 * formatter, then passes it on.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import booking.model.DealerModel
import kotlinx.coroutines.flow.FlowCollector

class DealerAddressCollector(
    private val collector: FlowCollector<String>,
    private val mapper: AppointmentSummaryViewDataMapper
) : FlowCollector<DealerModel?> {
    /**
     * A null dealer still goes to format, so one string is emitted for every upstream value.
     */
    override suspend fun emit(value: DealerModel?) = collector.emit(
        AppointmentSummaryViewDataMapper.dealerAddressFormatter(mapper).format(value)
    )
}
