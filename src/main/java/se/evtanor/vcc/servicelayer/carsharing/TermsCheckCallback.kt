/*
 * Turns the terms-check reply into a Boolean: any successful body means true, and a 404 error page
 * means false.
 */
package se.evtanor.vcc.servicelayer.carsharing

import api.ApiCallback
import logging.Logger

class TermsCheckCallback(
    private val response: ApiCallback<Boolean>,
    private val client: CarSharingTermsAndConditionsClient
) : ApiCallback<String> {
    override fun onResponse(serverResponse: String) {
        this.response.onResponse(true)
    }

    override fun onRawResponse(json: String) {
    }

    override fun onError(exception: Exception) {
        Logger.debug(client.tag, "Get response error: $response")
        // A 404 is recognised by its HTML title in the exception message. A null message, or any
        // other error, goes to onError.
        if (exception.message?.contains("<title>404</title>") == true) {
            this.response.onResponse(false)
        } else {
            this.response.onError(exception)
        }
    }

}
