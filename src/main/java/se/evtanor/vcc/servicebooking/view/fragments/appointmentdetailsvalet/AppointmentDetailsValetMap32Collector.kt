/*
 * Picks the cancel text for each booking from the mapper's text resources: the car-sharing cancel
 * text when the booking is eligible, otherwise the service-appointment cancel text.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import resources.StringResources
import se.evtanor.vcc.servicebooking.domain.model.Booking

class AppointmentDetailsValetMap32Collector(
    private val collector: FlowCollector<String>,
    private val mapper: AppointmentDetailsValetViewDataMapper
) : FlowCollector<Booking?> {
    override suspend fun emit(value: Booking?) {
        collector.emit(
            if (value != null && mapper.isEligibleBooking(value)) {
                mapper.textResourcesPresenter.getText(
                    StringResources.carSharing_cancel_booking
                )
            } else {
                mapper.textResourcesPresenter.getText(
                    StringResources.serviceBooking_cancel_appointment
                )
            }
        )
    }
}
