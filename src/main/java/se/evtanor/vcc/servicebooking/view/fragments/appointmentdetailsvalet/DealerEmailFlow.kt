package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

/**
 * Maps each appointment to its dealer's e-mail address, or an empty string.
 */
class DealerEmailFlow(
    private val source: Flow<AppointmentModel?>,
) : Flow<String> {
    /**
     * Suspends until the upstream flow completes; a suspended downstream emit pauses upstream.
     */
    public override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(Collector(collector))
    }

    /**
     * Forwards the dealer e-mail address of each appointment to [collector].
     */
    class Collector<T>(
        private val collector: FlowCollector<String>,
    ) : FlowCollector<T> {
        /**
         * A missing appointment, dealer or e-mail yields "", keeping one emission per upstream
         * value.
         */
        override suspend fun emit(value: T) {
            val appointment = value as AppointmentModel?
          return collector.emit(appointment?.dealer?.email ?: "")
        }
    }
}
