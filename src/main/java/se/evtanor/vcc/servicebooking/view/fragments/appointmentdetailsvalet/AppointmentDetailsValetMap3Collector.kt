/*
 * Emits the appointment's dealer name, falling back to an empty string when the model, its dealer
 * or the name is null.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

class AppointmentDetailsValetMap3Collector(
    private val collector: FlowCollector<String>
) : FlowCollector<AppointmentModel?> {
    override suspend fun emit(value: AppointmentModel?) {
        collector.emit(value?.dealer?.name ?: "")
    }
}
