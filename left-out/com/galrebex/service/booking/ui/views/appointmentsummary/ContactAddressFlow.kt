/*
 * Turns each dealer from the upstream flow into a formatted phone number string, one emission per
 * upstream value; a null dealer or null number is passed to the formatter as an empty string.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import booking.model.DealerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Formats the dealer's phone number, using an empty one when missing. */
class ContactAddressFlow(
    private val upstream: Flow<DealerModel?>,
    private val mapper: AppointmentSummaryViewDataMapper,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // The formatter use case is fetched from the mapper again for every dealer.
        upstream.collect { dealer ->
            collector.emit(mapper.formatPhoneNumberUseCase().format(
                dealer?.phoneNumber ?: ""
            ))
        }
    }
}
