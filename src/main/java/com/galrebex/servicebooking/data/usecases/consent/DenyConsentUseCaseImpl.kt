/*
 * Records a denial of consent by writing false to the session store's user consent flag, with no
 * remote call.
 */
package com.galrebex.servicebooking.data.usecases.consent

import com.galrebex.servicebooking.domain.usecases.consent.ConsentCompletionCallback
import persistence.SessionStore

class DenyConsentUseCaseImpl(private val serviceBookingSharedPrefs: SessionStore) : ConsentCompletionCallback {

    override fun invoke() {
        serviceBookingSharedPrefs.setUserConsent(false)
    }
}
