package se.evtanor.vcc.servicelayer.carsharing

import api.ApiCallback
import se.evtanor.vcc.domain.Settings

/**
 * The car-sharing terms and conditions on the backend: whether the user accepted them for a
 * market, accepting them, and withdrawing them.
 */
interface TermsAndConditionsApi {
    fun checkTermsAccepted(username: String, market: String?, settings: Settings, response: ApiCallback<Boolean>)

    fun acceptTerms(username: String, accepted: Boolean, market: String, settings: Settings, response: ApiCallback<Boolean>)

    fun deleteTermsAndConditions()
}
