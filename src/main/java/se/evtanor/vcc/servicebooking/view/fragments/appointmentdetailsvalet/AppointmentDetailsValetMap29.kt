/*
 * Turns a stream of nullable bookings into a Boolean stream, handing each collection to a new
 * AppointmentDetailsValetMap29Collector built with the downstream collector and mapper.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

class AppointmentDetailsValetMap29(
    private val source: Flow<Booking?>,
    private val mapper: AppointmentDetailsValetViewDataMapper
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A new collector is built on every collect call, so each collection gets its own
        // instance.
        source.collect(AppointmentDetailsValetMap29Collector(collector, mapper))
    }
}
