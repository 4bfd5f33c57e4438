/*
 * Converts each upstream AppointmentModel, or null, into a formatted drop-off price string.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.utils.formatPrice

class DropOffPriceTextCollector<T>(private val collector:FlowCollector<String>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null model, drop-off option or price each yields an empty string. Otherwise the
        // price's toString goes through formatPrice.
        return collector.emit((value as AppointmentModel?)?.dropOffOptionModel?.price?.toString()?.let {
            it.formatPrice()
        } ?: "")
    }
}
