/*
 * Exposes a nullable capabilities flow as a Boolean text-capability flow. Each collect re-collects
 * the upstream through a new ContactTextCapabilityCollector, which turns null into false.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.ContactCapabilities

class ContactTextCapabilityFlow(private val flow: Flow<ContactCapabilities?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) { flow.collect(ContactTextCapabilityCollector(collector)) }
}
