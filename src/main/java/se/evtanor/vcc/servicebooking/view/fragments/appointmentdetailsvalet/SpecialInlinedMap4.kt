package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

/**
 * Maps each appointment to a text built by [mapper], or an empty string.
 */
class SpecialInlinedMap4(
    private val `$this_map`: Flow<AppointmentModel?>,
    private val mapper: AppointmentDetailsValetViewDataMapper,
) : Flow<String> {
    /**
     * Each call re-collects the upstream flow with a fresh Collector.
     */
    public override suspend fun collect(collector: FlowCollector<String>) {
        `$this_map`.collect(Collector(collector, mapper))
    }

    /**
     * Forwards the mapped value of each appointment to [collector].
     */
    class Collector<T>(
        private val collector: FlowCollector<String>,
        private val mapper: AppointmentDetailsValetViewDataMapper,
    ) : FlowCollector<T> {
        /**
         * Emits once per upstream value: no appointment or no dealer gives "", and formatAddress
         * only sees a non-null dealer.
         */
        override suspend fun emit(value: T) {
            val it = value as AppointmentModel?
          return collector.emit(it?.dealer?.let { dealer -> mapper.formatAddress(dealer) } ?: "")
        }
    }
}
