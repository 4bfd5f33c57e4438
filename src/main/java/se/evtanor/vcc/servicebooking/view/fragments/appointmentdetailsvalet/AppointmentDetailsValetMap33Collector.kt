/*
 * Emits whether each booking is a car-sharing booking according to BookingUtils.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.utils.BookingUtils

class AppointmentDetailsValetMap33Collector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Booking?> {
    override suspend fun emit(value: Booking?) {
        // The null check short-circuits, so a null booking emits false without reaching
        // BookingUtils.
        collector.emit(value != null && BookingUtils.isCarSharingBooking(value))
    }
}
