/*
 * Turns nullable bookings into a Boolean stream; nothing runs until collect, which collects the
 * source through a fresh AppointmentDetailsValetMap30Collector holding the downstream collector
 * and mapper.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

class AppointmentDetailsValetMap30(
    private val source: Flow<Booking?>,
    private val mapper: AppointmentDetailsValetViewDataMapper
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AppointmentDetailsValetMap30Collector(collector, mapper))
    }
}
