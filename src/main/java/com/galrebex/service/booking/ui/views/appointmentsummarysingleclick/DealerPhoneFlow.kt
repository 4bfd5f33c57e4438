/*
 * Maps each dealer value from the source flow to its phone number, formatted by the mapper's
 * formatPhoneNumberUseCase. A null dealer or a null number reaches the formatter as an empty
 * string.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import booking.model.DealerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DealerPhoneFlow(
    private val source: Flow<DealerModel?>,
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
