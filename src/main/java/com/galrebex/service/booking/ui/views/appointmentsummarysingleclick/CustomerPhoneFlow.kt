/*
 * Maps each customer contact details value from the source flow to a phone string formatted by the
 * mapper's formatPhoneNumberUseCase. A null value or a null number is passed to the formatter as
 * an empty string.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomerPhoneFlow(
    private val source: Flow<CustomerContactDetailsModel?>,
    private val mapper: AppointmentSummarySingleClickViewDataMapper,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source
            .collect {
                collector.emit(
                    mapper
                        .formatPhoneNumberUseCase
                        .format(
                            it?.phoneNumber.orEmpty()
                        )
                )
            }
    }
}
