/*
 * Emits the transport text for each appointment's drop-off option, as given by the mapper's text
 * resources presenter.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

internal class DropOffTransportTextCollector(private val `$collector`: FlowCollector<String>, private val `this$0`: AppointmentDetailsValetViewDataMapper) : FlowCollector<AppointmentModel?> {
    override suspend fun emit(value: AppointmentModel?) {
        // The presenter is called even when the appointment is null, and then receives null; a
        // null result becomes an empty string.
        `$collector`.emit(`this$0`.getTextResourcesPresenter().getTransportText(value?.dropOffOptionModel) ?: "")
    }
}
