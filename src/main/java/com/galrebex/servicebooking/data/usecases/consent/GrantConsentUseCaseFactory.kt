/*
 * Builds the ConsentCallback that records a granted consent in the given session store.
 */
package com.galrebex.servicebooking.data.usecases.consent

import com.galrebex.servicebooking.domain.usecases.consent.ConsentCallback
import persistence.SessionStore

fun createGrantConsentUseCase(
    serviceBookingSharedPrefs: SessionStore,
): ConsentCallback = GrantConsentUseCaseImpl(serviceBookingSharedPrefs)
