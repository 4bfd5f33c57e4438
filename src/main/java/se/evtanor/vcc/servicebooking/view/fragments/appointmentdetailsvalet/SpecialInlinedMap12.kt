package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

class SpecialInlinedMap12(
    val `$this_unsafeTransform`: Flow<Booking?>
) : Flow<Boolean> {
    /**
     * Every collector triggers its own upstream collection and its own BookingUtils checks.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        `$this_unsafeTransform`.collect(SpecialInlinedMap12Collector<Booking?>(collector))
    }
}
