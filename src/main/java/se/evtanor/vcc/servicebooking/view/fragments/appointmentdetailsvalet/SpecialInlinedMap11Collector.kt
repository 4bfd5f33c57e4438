package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.utils.BookingUtils

class SpecialInlinedMap11Collector<T>(
    val `$this_unsafeFlow`: FlowCollector<Boolean>
) : FlowCollector<Booking?> {
    override suspend fun emit(value: Booking?) {
        // Null maps to false; isPickupOngoing only ever sees a non-null booking.
        `$this_unsafeFlow`.emit(value != null && BookingUtils.isPickupOngoing(value))
    }
}
