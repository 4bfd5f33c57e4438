package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

/**
 * Maps each appointment to its dealer's phone number, or an empty string.
 */
class DealerPhoneNumberFlow(
    private val source: Flow<AppointmentModel?>,
) : Flow<String> {
    public override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(Collector(collector))
    }

    /**
     * Forwards the dealer phone number of each appointment to [collector].
     */
    class Collector<T>(
        private val collector: FlowCollector<String>,
    ) : FlowCollector<T> {
        /**
         * A missing appointment, dealer or phone number yields "", keeping one emission per
         * upstream value.
         */
        override suspend fun emit(value: T) {
            // The cast accepts only AppointmentModel or null; anything else throws
            // ClassCastException.
            val appointment = value as AppointmentModel?
          return collector.emit(appointment?.dealer?.phoneNumber ?: "")
        }
    }
}
