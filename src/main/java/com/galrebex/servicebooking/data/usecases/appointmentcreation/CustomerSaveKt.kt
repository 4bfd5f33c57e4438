/*
 * Builds a ContactDetailsHandler that passes each entered contact-details model and the caller's
 * shouldSave flag unchanged to the BookingDraft.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.api.BookingDraft
import booking.usecases.ContactDetailsHandler
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel

internal fun ContactDetailsHandler.Companion.createCustomerSaveProvider(
    dsbUserRepository: BookingDraft,
): ContactDetailsHandler = ContactDetailsHandler { model, shouldSave ->
    saveCustomerContact(dsbUserRepository, model, shouldSave)
}

private fun saveCustomerContact(
    dsbUserRepository: BookingDraft,
    userData: CustomerContactDetailsModel,
    shouldSave: Boolean,
) {
    // The model is neither validated nor altered here, and shouldSave is handed on as given.
    dsbUserRepository.setCustomerDetails(userData, shouldSave)
}
