/*
 * Each collect call starts a new collection of the appointment flow and emits, through
 * HasDropOffOptionCollector, whether each appointment has a drop-off option.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

internal class HasDropOffOptionFlow(private val source: Flow<AppointmentModel?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(HasDropOffOptionCollector(collector))
    }
}
