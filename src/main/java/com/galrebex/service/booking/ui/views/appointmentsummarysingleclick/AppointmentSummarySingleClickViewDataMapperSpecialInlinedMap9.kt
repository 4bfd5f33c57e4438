package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import booking.model.Coordinates as Coordinates2
import booking.model.DealerModel

/**
 * Cold flow that turns each upstream dealer, including null, into exactly one Coordinates2
 * emission.
 */
class AppointmentSummarySingleClickViewDataMapperSpecialInlinedMap9(
    private val source: Flow<DealerModel?>,
) : Flow<Coordinates2> {

    override suspend fun collect(collector: FlowCollector<Coordinates2>) {
        source.collect(
            AppointmentSummarySingleClickViewDataMapperSpecialInlinedMap9Collector(collector),
        )
    }
}
