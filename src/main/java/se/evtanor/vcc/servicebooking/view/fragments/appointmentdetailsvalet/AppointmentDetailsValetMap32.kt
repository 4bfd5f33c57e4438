/*
 * Turns nullable bookings into a String stream by collecting the source through a new
 * AppointmentDetailsValetMap32Collector, built per collect call with the downstream collector and
 * mapper.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

class AppointmentDetailsValetMap32(
    private val source: Flow<Booking?>,
    private val mapper: AppointmentDetailsValetViewDataMapper
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(AppointmentDetailsValetMap32Collector(collector, mapper))
    }
}
