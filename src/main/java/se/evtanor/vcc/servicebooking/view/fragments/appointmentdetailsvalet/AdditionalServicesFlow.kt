/*
 * Maps each optional appointment from the source flow to one flag, emitting one flag for every
 * appointment received.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

internal class AdditionalServicesFlow(private val source: Flow<AppointmentModel?>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A null appointment, or a null or empty additional service list, yields false.
        source.collect { appointment ->
            collector.emit(appointment?.additionalServiceList.isNullOrEmpty().not())
        }
    }
}
