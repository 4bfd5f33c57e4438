/*
 * For each appointment, forwards the presenter's message built from its customer comment, and
 * suspends until downstream has taken it.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

class AppointmentDetailsValetViewDataMapperSpecialInlinedMap19Collector(private val collector: FlowCollector<String>, private val mapper: AppointmentDetailsValetViewDataMapper) : FlowCollector<AppointmentModel?> {
    override suspend fun emit(value: AppointmentModel?) {
        val it = value
        // A null appointment or a null comment is passed on as an empty string, so the presenter
        // always receives a non-null argument.
        collector.emit(mapper.textResourcesPresenter.getMessageToRetailerFromUserMessage(it?.customerComment ?: ""))
    }
}
