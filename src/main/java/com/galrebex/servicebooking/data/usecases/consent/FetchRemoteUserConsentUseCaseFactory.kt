/*
 * Builds the ConsentStateFetcher that reads the user's consent status from the repository, passing
 * the repository and session store into FetchRemoteUserConsentUseCaseImpl.
 */
package com.galrebex.servicebooking.data.usecases.consent

import com.galrebex.servicebooking.data.repository.ConsentRepository
import com.galrebex.servicebooking.domain.usecases.consent.ConsentStateFetcher
import persistence.SessionStore

fun createFetchRemoteUserConsentUseCase(
    consentRepository: ConsentRepository,
    serviceBookingSharedPrefs: SessionStore,
): ConsentStateFetcher =
    FetchRemoteUserConsentUseCaseImpl(
        consentRepository,
        serviceBookingSharedPrefs,
    )
