/*
 * Turns nullable bookings into a Boolean stream by collecting the source through a new
 * AppointmentDetailsValetMap31Collector, built per collect call with the downstream collector and
 * mapper.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

class AppointmentDetailsValetMap31(
    private val source: Flow<Booking?>,
    private val mapper: AppointmentDetailsValetViewDataMapper
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AppointmentDetailsValetMap31Collector(collector, mapper))
    }
}
