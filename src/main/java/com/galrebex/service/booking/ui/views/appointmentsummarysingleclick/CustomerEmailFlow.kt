/*
 * Turns each customer contact details value from the source flow into its email string, emitting
 * an empty string when the value or its email is null.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomerEmailFlow(
    private val source: Flow<CustomerContactDetailsModel?>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source
            .collect {
                collector.emit(
                    it?.email.orEmpty()
                )
            }
    }
}
