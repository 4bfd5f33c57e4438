/*
 * Turns a Flow<VehicleModel?> into a Flow<String> of model names; each collect call collects the
 * source through a new ModelNameCollector, giving one string per upstream value.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.VehicleModel

class ModelNameFlow(private val source: Flow<VehicleModel?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(ModelNameCollector(collector))
    }

}
