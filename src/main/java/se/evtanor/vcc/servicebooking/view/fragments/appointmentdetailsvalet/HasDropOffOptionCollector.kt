/*
 * Emits true for each appointment that carries a drop-off option, and false otherwise, including
 * when the appointment itself is null.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

internal class HasDropOffOptionCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<AppointmentModel?> {
    override suspend fun emit(value: AppointmentModel?) {
        collector.emit(value?.dropOffOptionModel != null)
    }
}
