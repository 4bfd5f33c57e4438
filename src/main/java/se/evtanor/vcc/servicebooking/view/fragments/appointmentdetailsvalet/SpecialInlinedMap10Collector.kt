package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.utils.BookingUtils

class SpecialInlinedMap10Collector<T>(
    val `$this_unsafeFlow`: FlowCollector<Boolean>
) : FlowCollector<Booking?> {
    override suspend fun emit(value: Booking?) {
        // A null booking emits false, so BookingUtils is never called with null.
        `$this_unsafeFlow`.emit(value != null && BookingUtils.isPickupScheduled(value))
    }
}
