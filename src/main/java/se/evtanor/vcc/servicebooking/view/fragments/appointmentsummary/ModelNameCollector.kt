/*
 * Reduces each VehicleModel? from upstream to its modelName and forwards it, sending an empty
 * string whenever value?.modelName is null.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.VehicleModel

class ModelNameCollector(private val collector: FlowCollector<String>) :
    FlowCollector<VehicleModel?> {
    override suspend fun emit(value: VehicleModel?) {
        collector.emit(value?.modelName ?: "")
    }
}
