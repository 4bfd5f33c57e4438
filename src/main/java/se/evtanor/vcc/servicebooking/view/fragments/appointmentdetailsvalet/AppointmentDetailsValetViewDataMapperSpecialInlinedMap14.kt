/*
 * Turns a flow of nullable bookings into a Boolean flow, one value out for each booking in. Each
 * collect call starts a new upstream collection through a fresh instance of the matching collector
 * class.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

class AppointmentDetailsValetViewDataMapperSpecialInlinedMap14(private val flow: Flow<Booking?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) { flow.collect(AppointmentDetailsValetViewDataMapperSpecialInlinedMap14Collector(collector)) }
}
