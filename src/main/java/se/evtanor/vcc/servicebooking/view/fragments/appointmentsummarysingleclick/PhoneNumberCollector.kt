/*
 * Turns each contact-details emission into a phone number string, runs it through the mapper's
 * phoneFormatter and emits the formatted result downstream.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

class PhoneNumberCollector<T:CustomerContactDetailsModel?> (
    private val downstream: FlowCollector<String>,
    private val mapper:AppointmentSummarySingleClickViewDataMapper
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null model falls back to an empty string, which is still formatted and emitted. Every
        // upstream value therefore yields one downstream value.
        val phoneNumber= value?.phoneNumber ?:""
        downstream.emit(mapper.phoneFormatter.invoke(phoneNumber))
    }
}
