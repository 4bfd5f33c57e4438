/*
 * Maps each optional drop-off option from the upstream flow to price text, with formatting of the
 * price and price info delegated to the mapper's price helper.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DropOffPriceFlow<T : DropOffOptionModel?>(
    private val upstream: Flow<T>,
    private val mapper: AppointmentSummarySingleClickViewDataMapper
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A null option emits an empty string, so every upstream value still yields exactly one
        // emission.
        upstream.collect { value: T ->
            collector.emit(
                value?.let { dropOffOption ->
                    val price = dropOffOption.price
                    val priceInfo = dropOffOption.priceInfo
                    mapper.priceTextHelper.formatPrice(price, priceInfo)
                } ?: ""
            )
        }
    }
}
