/*
 * Builds the ConsentDocumentAcceptor that records acceptance of a consent document, passing the
 * repository and session store into CreateUserConsentUseCaseImpl.
 */
package com.galrebex.servicebooking.data.usecases.consent

import com.galrebex.servicebooking.data.repository.ConsentRepository
import com.galrebex.servicebooking.domain.usecases.consent.ConsentDocumentAcceptor
import persistence.SessionStore

fun createCreateUserConsentUseCase(
    consentRepository: ConsentRepository,
    serviceBookingSharedPrefs: SessionStore,
): ConsentDocumentAcceptor =
    CreateUserConsentUseCaseImpl(
        consentRepository,
        serviceBookingSharedPrefs,
    )
