/*
 * Builds a ContactDetailsFlowProvider that merges the draft's stored customer details with the
 * account name, and wraps the result in a new StateFlow on each call.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.api.BookingDraft
import booking.usecases.ContactDetailsFlowProvider
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal fun ContactDetailsFlowProvider.Companion.createCustomerProvider(
    dsbUserRepository: BookingDraft,
): ContactDetailsFlowProvider = ContactDetailsFlowProvider {
    customerContactFlow(dsbUserRepository)
}

private fun customerContactFlow(dsbUserRepository: BookingDraft): StateFlow<CustomerContactDetailsModel> {
    val nameValue = dsbUserRepository.getName().value
    // The name is split on single spaces, so "first middle last" gives "first" and "middle" and
    // drops the rest. An empty name gives one empty part and a null second part.
    val nameParts = nameValue.split(" ")
    val accName = nameParts.getOrNull(0)
    val accLastName = nameParts.getOrNull(1)
    val customer: CustomerContactDetailsModel = dsbUserRepository.observeCustomerDetails().value

    // Blank entered names fall back to the first and second words of the account name.
    return MutableStateFlow(
        customer.copy(
            name = pickNonBlank(customer.name, accName),
            surname = pickNonBlank(customer.surname, accLastName),
        )
    )
}

private fun pickNonBlank(inputValue: String?, accountValue: String?) =
    if (inputValue.isNullOrBlank()) accountValue else inputValue
