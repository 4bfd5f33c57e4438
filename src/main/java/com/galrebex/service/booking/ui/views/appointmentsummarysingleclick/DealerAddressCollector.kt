/*
 * Turns each dealer value, null included, into display text through the mapper's dealer text
 * helper and passes it on, so each upstream emission yields exactly one string.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import kotlinx.coroutines.flow.FlowCollector
import booking.model.DealerModel

class DealerAddressCollector(
    private val collector: FlowCollector<String>,
    private val mapper: AppointmentSummarySingleClickViewDataMapper,
) : FlowCollector<DealerModel?> {

    override suspend fun emit(value: DealerModel?) {
        collector.emit(
            mapper.dealerInformationTextHelper.getDealerText(value),
        )
    }
}
