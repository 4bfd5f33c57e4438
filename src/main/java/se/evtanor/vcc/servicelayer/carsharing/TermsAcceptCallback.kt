/*
 * Reports the result of accepting the terms. On success it saves the accepted flag to settings and
 * answers true. On failure it logs the error and passes the exception on.
 */
package se.evtanor.vcc.servicelayer.carsharing

import api.ApiCallback
import logging.Logger
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl

class TermsAcceptCallback(
    private val settings: Settings,
    private val username: String,
    private val accepted: Boolean,
    private val response: ApiCallback<Boolean>,
    private val client: CarSharingTermsAndConditionsClient
) : ApiCallback<String> {
    override fun onResponse(serverResponse: String) {
        // Adding username to the key gives each user a separate flag. The stored value is the
        // accepted argument, not anything read from the server's reply.
        settings.putBoolean(SettingsImpl.CAR_SHARING_TERMS_ACCEPTED_TEMP + username, accepted)
        response.onResponse(true)
    }

    override fun onRawResponse(json: String) {
    }

    override fun onError(exception: Exception) {
        Logger.debug(this.client.tag, "error in updatedHasAcceptedTerms")
        response.onError(exception)
    }
}
