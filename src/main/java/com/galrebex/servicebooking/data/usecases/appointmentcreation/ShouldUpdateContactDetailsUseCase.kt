/*
 * Builds a SuspendAction that writes the customer details the draft currently holds back through
 * saveCustomerDetails, but only when the session store reports that contact details should be
 * updated.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

import app.booking.api.BookingDraft
import booking.usecases.SuspendAction
import persistence.SessionStore

fun SuspendAction.Companion.createShouldUpdateContactDetailsUseCase(
    serviceBookingSharedPrefs: SessionStore,
    dsbUserRepository: BookingDraft,
) = object : SuspendAction {
    override suspend fun invoke() {
        if (serviceBookingSharedPrefs.shouldUpdateContactDetails()) {
            // Takes the flow's current value as a snapshot instead of waiting for a new emission.
            val updatedContactDetails = dsbUserRepository.observeCustomerDetails().value

            dsbUserRepository.saveCustomerDetails(updatedContactDetails)
        }
    }
}
