/*
 * Presents a Flow<DealerModel?> as a Flow<String> of dealer names: each collect call collects the
 * source anew through a DealerNameCollector, giving one string per upstream value.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class DealerNameFlow(private val source: Flow<DealerModel?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(DealerNameCollector(collector))
    }

}
