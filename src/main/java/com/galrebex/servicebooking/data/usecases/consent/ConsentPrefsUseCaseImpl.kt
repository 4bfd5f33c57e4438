package com.galrebex.servicebooking.data.usecases.consent

import com.galrebex.servicebooking.domain.usecases.consent.ConsentStateMarker
import persistence.SessionStore

/**
 * [ConsentStateMarker] implementation holding the service booking session store.
 */
class ConsentPrefsUseCaseImpl(
    private val serviceBookingSharedPrefs: SessionStore,
) : ConsentStateMarker
