/*
 * Turns each nullable Booking into one Boolean for the wrapped collector, true only when valet
 * info exists and BookingUtils.isValetAssigned holds.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.utils.BookingUtils

class ValetAssignedCollector<T>(
    val collector: FlowCollector<Boolean>
) : FlowCollector<Booking?> {
    override suspend fun emit(value: Booking?) {
        // The && chain short-circuits, so isValetAssigned runs only for a non-null booking whose
        // valet info is present.
        collector.emit(
            value != null && BookingUtils.getValetInfo(value) != null && BookingUtils.isValetAssigned(value)
        )
    }
}
