/*
 * Maps each dealer value from the source flow to its name, emitting an empty string when the
 * dealer or its name is null.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import booking.model.DealerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DealerNameFlow(
    private val source: Flow<DealerModel?>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source
            .collect {
                collector.emit(
                    it?.name.orEmpty()
                )
            }
    }
}
