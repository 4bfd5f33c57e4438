/*
 * Cold adapter: each collection subscribes to the dealer source again and routes its values
 * through a DealerAddressCollector. It emits in the collecting coroutine with no buffering.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import booking.model.DealerModel

class DealerAddressFlow(
    private val source: Flow<DealerModel?>,
    private val mapper: AppointmentSummarySingleClickViewDataMapper,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(
            DealerAddressCollector(collector, mapper),
        )
    }
}
