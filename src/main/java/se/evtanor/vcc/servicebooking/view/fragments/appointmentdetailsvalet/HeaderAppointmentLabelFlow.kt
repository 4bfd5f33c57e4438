/*
 * Turns each booking from the source flow into a header label, with the formatting delegated to
 * the presenter held by the shared mapper.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Booking

internal class HeaderAppointmentLabelFlow(
    private val source: Flow<Booking>,
    private val mapper: AppointmentDetailsValetViewDataMapper
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // The label is recomputed for every booking received, even a repeated one.
        source.collect { bookingModel ->
            collector.emit(mapper.appointmentInformationPresenter.getHeaderAppointmentLabel(bookingModel))
        }
    }

}
