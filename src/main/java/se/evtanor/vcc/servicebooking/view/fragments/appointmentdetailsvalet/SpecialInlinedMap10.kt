package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

class SpecialInlinedMap10(
    val `$this_unsafeTransform`: Flow<Booking?>
) : Flow<Boolean> {
    /**
     * Each collect starts a fresh upstream collection; nothing is cached or shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        `$this_unsafeTransform`.collect(SpecialInlinedMap10Collector<Booking?>(collector))
    }
}
