/*
 * Emits each dealer's email downstream, or an empty string when the dealer or its email is null.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import booking.model.DealerModel
import kotlinx.coroutines.flow.FlowCollector

class DealerEmailCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<DealerModel?> {
    override suspend fun emit(value: DealerModel?) = collector.emit(
        value?.email.orEmpty()
    )
}
