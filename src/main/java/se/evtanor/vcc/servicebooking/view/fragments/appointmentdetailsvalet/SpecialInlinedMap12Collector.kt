package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.utils.BookingUtils

class SpecialInlinedMap12Collector<T>(
    val `$this_unsafeFlow`: FlowCollector<Boolean>
) : FlowCollector<Booking?> {
    override suspend fun emit(value: Booking?) {
        // Null emits false without calling isDeliveryOngoing; otherwise its result passes through
        // unchanged.
        `$this_unsafeFlow`.emit(value != null && BookingUtils.isDeliveryOngoing(value))
    }
}
