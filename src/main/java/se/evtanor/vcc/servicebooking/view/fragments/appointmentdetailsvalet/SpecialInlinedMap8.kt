package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

/**
 * Maps each booking to its luxe scheduled service title, or an empty string.
 */
class SpecialInlinedMap8(
    private val `$this_map`: Flow<Booking?>,
    private val mapper: AppointmentDetailsValetViewDataMapper,
) : Flow<String> {
    /**
     * Each call re-collects upstream with a fresh Collector sharing this mapper.
     */
    public override suspend fun collect(collector: FlowCollector<String>) {
        `$this_map`.collect(Collector(collector, mapper))
    }

    /**
     * Forwards the luxe scheduled service title of each booking to [collector].
     */
    class Collector<T>(
        private val collector: FlowCollector<String>,
        private val mapper: AppointmentDetailsValetViewDataMapper,
    ) : FlowCollector<T> {
        /**
         * textProvider is only queried for a non-null booking; with no booking "" is emitted, one
         * value per upstream value.
         */
        override suspend fun emit(value: T) {
            val it = value as Booking?
          return collector.emit(it?.let { mapper.textProvider.getLuxeScheduledServiceTitle(it) } ?: "")
        }
    }
}
