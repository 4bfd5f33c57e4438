/*
 * Turns each nullable Booking it receives into exactly one Boolean for the wrapped collector, true
 * only when BookingUtils.isDeliveryOngoing holds.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.utils.BookingUtils

class DeliveryOngoingCollector<T>(
    val collector: FlowCollector<Boolean>
) : FlowCollector<Booking?> {
    override suspend fun emit(value: Booking?) {
        // A null booking emits false without calling BookingUtils.
        collector.emit(value != null && BookingUtils.isDeliveryOngoing(value))
    }
}
