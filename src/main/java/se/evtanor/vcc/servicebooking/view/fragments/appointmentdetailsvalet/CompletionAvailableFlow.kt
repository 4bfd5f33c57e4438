package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.utils.BookingUtils

/**
 * Maps each booking to whether completion is available; false for no booking.
 */
class CompletionAvailableFlow(
    private val source: Flow<Booking?>,
) : Flow<Boolean> {
    public override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(Collector(collector))
    }

    /**
     * Forwards the completion flag of each booking to [collector].
     */
    class Collector<T>(
        private val collector: FlowCollector<Boolean>,
    ) : FlowCollector<T> {
        /**
         * A null booking emits false without calling BookingUtils, so downstream gets one Boolean
         * per upstream value.
         */
        override suspend fun emit(value: T) {
            // Values other than Booking or null throw ClassCastException here.
            val booking = value as Booking?
          return collector.emit(booking?.let { BookingUtils.isCompletionAvailable(it) } ?: false)
        }
    }
}
