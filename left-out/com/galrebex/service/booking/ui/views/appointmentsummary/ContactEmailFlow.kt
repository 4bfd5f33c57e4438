/*
 * Emits the email of each upstream contact-details value, or an empty string when the details or
 * the email are null, so one non-null String follows each upstream value.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Extracts email, or empty when missing. */
class ContactEmailFlow(
    private val upstream: Flow<CustomerContactDetailsModel?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { collector.emit(it?.email ?: "") }
    }
}
