/*
 * Builds the ConsentCompletionCallback that records a denial of consent in the given session
 * store.
 */
package com.galrebex.servicebooking.data.usecases.consent

import com.galrebex.servicebooking.domain.usecases.consent.ConsentCompletionCallback
import persistence.SessionStore

fun createDenyConsentUseCase(
    serviceBookingSharedPrefs: SessionStore,
): ConsentCompletionCallback = DenyConsentUseCaseImpl(serviceBookingSharedPrefs)
