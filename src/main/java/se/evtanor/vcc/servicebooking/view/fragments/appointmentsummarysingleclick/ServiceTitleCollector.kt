/*
 * Builds a services heading from each vehicle emission and forwards it downstream.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.VehicleModel

class ServiceTitleCollector <T:VehicleModel?> (
    private val downstream: FlowCollector<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val vehicle = value?.modelName
        // A null vehicle or null model name gives an empty title. Otherwise the name is
        // interpolated, so the model name "X" gives "Services for your X".
        val title=if(vehicle==null) "" else "Services for your $vehicle"
        downstream.emit(title)
    }
}
