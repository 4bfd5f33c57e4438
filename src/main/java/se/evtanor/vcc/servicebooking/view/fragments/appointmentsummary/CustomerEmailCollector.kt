/*
 * Maps each upstream contact-details value to its email and forwards that email downstream as a
 * string.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

class CustomerEmailCollector<T>(
    private val downstream: FlowCollector<String>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any non-null value that is not a CustomerContactDetailsModel makes this cast throw; a
        // null model or null email becomes an empty string.
        val model = value as CustomerContactDetailsModel?
        downstream.emit(model?.email ?: "")
    }
}
