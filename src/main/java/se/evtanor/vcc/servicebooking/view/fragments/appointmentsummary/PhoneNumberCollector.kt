/*
 * Joins a customer's country calling code and phone number into one formatted string per upstream
 * value, and emits an empty, unformatted string when the model is null or either field is blank.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.Country
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

class PhoneNumberCollector(
    private val collector: FlowCollector<String>,
    private val mapper: AppointmentSummaryViewDataMapper
) : FlowCollector<CustomerContactDetailsModel?> {
    override suspend fun emit(value: CustomerContactDetailsModel?) {
        val customerContactDetailsModel = value
        var fullPhone = ""
        if (customerContactDetailsModel?.phoneCountry.isNullOrBlank().not() &&
            customerContactDetailsModel?.phoneNumber.isNullOrBlank().not()
        ) {
            // The "(+code)" prefix is added only when the country's calling code is non-zero; for
            // example, code 46 and number "701234567" give "(+46) 701234567" before formatting.
            val addCode =
                if (Country.fromCode(customerContactDetailsModel!!.phoneCountry).callingCode != 0)
                    "(+${Country.fromCode(customerContactDetailsModel.phoneCountry).callingCode})"
                else ""
            // trim removes the leading space left over when addCode is empty.
            fullPhone = (addCode + " " + value?.phoneNumber).trim()
            fullPhone = mapper.formatPhoneNumberUseCase(fullPhone)
        }
        collector.emit(fullPhone)
    }
}
