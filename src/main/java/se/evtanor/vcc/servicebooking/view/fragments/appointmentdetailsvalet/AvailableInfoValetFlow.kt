/*
 * Maps each optional appointment from the source to the customer's valet availability text.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

internal class AvailableInfoValetFlow(private val source: Flow<AppointmentModel?>) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Any null along the chain emits an empty string instead, so collectors never see null.
        source.collect { appointment ->
            collector.emit(appointment?.customer?.availableInfoValet ?: "")
        }
    }
}
