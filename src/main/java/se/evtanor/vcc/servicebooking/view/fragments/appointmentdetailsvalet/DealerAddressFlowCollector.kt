/*
 * Emits, for each appointment, the dealer address that the mapper's text resources presenter
 * composes from the appointment's dealer.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

internal class DealerAddressFlowCollector(private val `$collector`: FlowCollector<String>, private val `this$0`: AppointmentDetailsValetViewDataMapper) : FlowCollector<AppointmentModel?> {
    override suspend fun emit(value: AppointmentModel?) {
        // A null appointment, a null dealer or a null composed address all become an empty string,
        // so downstream never receives null.
        `$collector`.emit(value?.dealer?.let {
            `this$0`.getTextResourcesPresenter().getComposedAddressFromDealer(it)
        } ?: "")
    }
}
