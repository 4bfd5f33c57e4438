/*
 * Emits whether a loaner is involved for each upstream Booking, or null.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

class ValetRequestedCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val mapper: AppointmentDetailsValetViewDataMapper
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The result is true when the booking flags a loaner request. A null booking or a false or
        // null flag falls back to the mapper's isLoanerDropOff answer.
        return collector.emit(
            (value as Booking?)?.loanerVehicleRequested == true || mapper.isLoanerDropOff()
        )
    }
}
