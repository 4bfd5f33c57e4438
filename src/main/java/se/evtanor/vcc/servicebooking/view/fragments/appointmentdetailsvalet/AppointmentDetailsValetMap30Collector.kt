/*
 * Decides, for each booking, whether to emit true, using its loaner pickup and drop-off requests,
 * the mapper's isLoanerDropOff flag and the dealership's loaner program setting.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.utils.BookingUtils

class AppointmentDetailsValetMap30Collector(
    private val collector: FlowCollector<Boolean>,
    private val mapper: AppointmentDetailsValetViewDataMapper
) : FlowCollector<Booking?> {
    override suspend fun emit(value: Booking?) {
        // The == true comparison makes a null booking, a null request or a negative check count as
        // false.
        val pickup = value?.pickupRequest
            ?.let(BookingUtils::isLoanerPickup) == true
        val dropOff = value?.dropoffRequest
            ?.let(BookingUtils::isLoanerDropoff) == true
        collector.emit(
            when {
                // Example: with a loaner pickup, this emits true only if mapper.isLoanerDropOff is
                // set; otherwise the next branch fails on !pickup and false is emitted.
                mapper.isLoanerDropOff && pickup -> true
                // Here pickup is false, so a non-null booking emits its dealership's
                // loanerProgramEnabled, and false when the dealership is null; a null booking
                // falls through to false.
                !pickup && (!pickup || !dropOff) && value != null -> value.dealership?.loanerProgramEnabled == true
                else -> false
            }
        )
    }
}
