/*
 * Builds a display phone string from each upstream contact-details value, adding the country's
 * calling code in parentheses when that code is non-zero and then passing the result through the
 * mapper's formatter.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.types.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Extracts phone from contact details, prefixed with the calling code when known. */
class ContactPhoneFlow(
    private val upstream: Flow<CustomerContactDetailsModel?>,
    private val mapper: AppointmentSummaryViewDataMapper,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { c ->
            val phone = when {
                // Null details, a null or blank country, or a blank number all yield an empty
                // string without calling the formatter.
                c == null || c.phoneCountry.isNullOrBlank() || c.phoneNumber.isBlank() -> ""
                else -> {
                    // For example, calling code 44 and number 7700 give "(+44) 7700" before
                    // formatting, while code 0 gives no prefix and trim removes the leading space.
                    val pre = if (Country.Companion.findByCode(c.phoneCountry).callingCode != 0)
                        "(+${Country.Companion.findByCode(c.phoneCountry).callingCode})" else ""
                    mapper.formatPhoneNumberUseCase().format("$pre ${c.phoneNumber}".trim())
                }
            }
            collector.emit(phone)
        }
    }
}
