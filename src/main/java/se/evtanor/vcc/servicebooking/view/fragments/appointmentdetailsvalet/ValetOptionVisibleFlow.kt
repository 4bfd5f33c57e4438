/*
 * Emits, for each booking, whether the valet option is visible, combining booking state with the
 * vehicle market read from the mapper.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.utils.BookingUtils

internal class ValetOptionVisibleFlow(
    private val source: Flow<Booking?>,
    private val mapper: AppointmentDetailsValetViewDataMapper
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect {
            // False for a non-null valet booking pending payment or an "FR" vehicle market; the
            // vehicle is read only when a booking arrives.
            collector.emit(
                !(it != null && BookingUtils.isValetBooking(it)
                    && BookingUtils.isPendingPayment(it))
                    && mapper.vehicleFlow.value?.market != "FR"
            )
        }
    }
}
