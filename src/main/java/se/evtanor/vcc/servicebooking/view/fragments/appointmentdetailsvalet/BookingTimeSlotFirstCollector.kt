/*
 * Emits the first string of the presenter's time-slot info for each upstream Booking or null.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

class BookingTimeSlotFirstCollector<T>(
    private val collector: FlowCollector<String>,
    private val mapper: AppointmentDetailsValetViewDataMapper
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The dealer time zone is fetched from the mapper on every emission, so each value uses
        // whatever zone the mapper returns at that moment.
        return collector.emit(
            mapper.appointmentInformationPresenter
                .getBookingTimeSlotInfo(value as Booking?, mapper.getDealerTimeZone(), 0).first
        )
    }
}
