/*
 * Each collect call starts a new collection of the appointment flow and routes every appointment
 * through DropOffTransportTextCollector, which asks the mapper's presenter for the drop-off
 * transport text.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

internal class DropOffTransportTextFlow(private val `$this_transportText`: Flow<AppointmentModel?>, private val `this$0`: AppointmentDetailsValetViewDataMapper) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        `$this_transportText`.collect(DropOffTransportTextCollector(collector, `this$0`))
    }
}
