/*
 * Records a granted consent by writing true to the session store's user consent flag, with no
 * remote call.
 */
package com.galrebex.servicebooking.data.usecases.consent

import com.galrebex.servicebooking.domain.usecases.consent.ConsentCallback
import persistence.SessionStore

class GrantConsentUseCaseImpl(private val serviceBookingSharedPrefs: SessionStore) : ConsentCallback {

    override fun invoke() {
        serviceBookingSharedPrefs.setUserConsent(true)
    }
}
