/*
 * Emits the second string of the presenter's booking location info for each upstream value,
 * mirroring the first-component collector.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

class BookingLocationSecondCollector<T>(
    private val collector: FlowCollector<String>,
    private val mapper: AppointmentDetailsValetViewDataMapper
) : FlowCollector<T> {
    /**
     * The value must be a Booking or null, or the cast throws; the presenter receives null as is.
     */
    override suspend fun emit(value: T) {
        return collector.emit(
            mapper.appointmentInformationPresenter
                .getBookingLocationInfo(value as Booking?).second
        )
    }
}
