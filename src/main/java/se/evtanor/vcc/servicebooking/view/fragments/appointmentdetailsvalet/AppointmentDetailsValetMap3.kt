/*
 * Turns nullable appointment models into a String stream; each collect wraps the downstream
 * collector in a fresh AppointmentDetailsValetMap3Collector and collects the source through it.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

class AppointmentDetailsValetMap3(
    private val source: Flow<AppointmentModel?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(AppointmentDetailsValetMap3Collector(collector))
    }
}
