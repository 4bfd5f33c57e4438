/*
 * Emits, for each booking, whether it is non-null and the mapper's isEligibleBooking accepts it; a
 * null booking emits false without the mapper being called.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

class AppointmentDetailsValetMap31Collector(
    private val collector: FlowCollector<Boolean>,
    private val mapper: AppointmentDetailsValetViewDataMapper
) : FlowCollector<Booking?> {
    override suspend fun emit(value: Booking?) {
        collector.emit(value != null && mapper.isEligibleBooking(value))
    }
}
