/*
 * Forwards each capabilities value's text flag downstream, one Boolean per input. A null
 * capabilities value emits false, so downstream never sees null.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.ContactCapabilities

class ContactTextCapabilityCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<ContactCapabilities?> {
    override suspend fun emit(value: ContactCapabilities?) {
        val it = value
        collector.emit(it?.contactTextCapability ?: false)
    }
}
