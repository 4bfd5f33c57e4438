/*
 * Emits the dealer's name for each upstream dealer, or an empty string when the dealer or its name
 * is null.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import booking.model.DealerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps dealer name, or empty when missing. */
class ContactTitleFlow(
    private val upstream: Flow<DealerModel?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { collector.emit(it?.name ?: "") }
    }
}
