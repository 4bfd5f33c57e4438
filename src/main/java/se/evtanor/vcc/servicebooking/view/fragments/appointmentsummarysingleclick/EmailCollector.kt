/*
 * Maps each contact-details value from upstream to its email string and forwards it downstream,
 * with one emission for each input.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

class EmailCollector<T:CustomerContactDetailsModel?> (
    private val downstream: FlowCollector<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null model gives an empty string instead of skipping the emission.
        val email= value?.email ?:""
        downstream.emit(email)
    }
}
