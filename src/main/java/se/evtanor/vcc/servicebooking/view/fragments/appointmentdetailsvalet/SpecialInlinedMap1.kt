/*
 * Flow of price rows: each collect collects `$this_unsafeTransform` through a new
 * SpecialInlinedMap1Collector, which uses the price presenter of `this$0` to emit one list of
 * string pairs per appointment model received.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

class SpecialInlinedMap1(
    val `$this_unsafeTransform`: Flow<AppointmentModel?>,
    val `this$0`: AppointmentDetailsValetViewDataMapper
) : Flow<List<Pair<String, String>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<String, String>>>) {
        `$this_unsafeTransform`.collect(SpecialInlinedMap1Collector<AppointmentModel?>(collector, `this$0`))
    }
}
