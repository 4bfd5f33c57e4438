/*
 * Turns nullable bookings into a Boolean stream; each collect runs the source through a fresh
 * AppointmentDetailsValetMap33Collector wrapping the downstream collector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

class AppointmentDetailsValetMap33(
    private val source: Flow<Booking?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AppointmentDetailsValetMap33Collector(collector))
    }
}
