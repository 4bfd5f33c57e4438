/*
 * Builds a string flow of dealer emails. Each collect call collects the source afresh through a
 * new DealerEmailCollector, with no mapper involved.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import booking.model.DealerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DealerEmailFlow constructor(
    private val source: Flow<DealerModel?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(DealerEmailCollector(collector))
    }
}
