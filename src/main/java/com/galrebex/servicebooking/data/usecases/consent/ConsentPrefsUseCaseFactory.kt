package com.galrebex.servicebooking.data.usecases.consent

import com.galrebex.servicebooking.domain.usecases.consent.ConsentStateMarker
import persistence.SessionStore

/**
 * Factory to create local [ConsentStateMarker] implementation.
 */
fun createConsentPrefsUseCase(
    serviceBookingSharedPrefs: SessionStore,
): ConsentStateMarker = ConsentPrefsUseCaseImpl(serviceBookingSharedPrefs)
