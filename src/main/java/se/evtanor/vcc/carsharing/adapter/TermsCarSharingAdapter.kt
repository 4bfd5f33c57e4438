package se.evtanor.vcc.carsharing.adapter

import api.ApiCallback
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.servicelayer.carsharing.TermsAndConditionsApi

/**
 * The terms calls over the backend client; its answers and failures reach the manager's response.
 */
class TermsCarSharingAdapter(private val client: TermsAndConditionsApi) : TermsDataAdapter {

    override fun fetchHasAcceptedTerms(username: String?, market: String, settings: Settings, response: Response<Boolean>) {
        client.checkTermsAccepted(username.orEmpty(), market, settings, callbackOf(response))
    }

    override fun updateAcceptedTerms(username: String, accepted: Boolean, market: String, settings: Settings, response: Response<Boolean>) {
        client.acceptTerms(username, accepted, market, settings, callbackOf(response))
    }

    /**
     * The client keeps no open connection, so there is nothing to release.
     */
    override fun close() = Unit

    private fun callbackOf(response: Response<Boolean>) = object : ApiCallback<Boolean> {
        override fun onResponse(accepted: Boolean?) {
            response.onResponse(accepted)
        }

        override fun onRawResponse(json: String?) {
        }

        override fun onError(exception: Exception) {
            response.onException(exception)
        }
    }
}
