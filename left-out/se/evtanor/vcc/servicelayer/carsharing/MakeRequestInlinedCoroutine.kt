/*
 * Performs one REST call as a suspending function. It fetches a token, builds a Bearer
 * Authorization header, and starts a POST or GET on the client's REST service. It then suspends
 * until MakeRequestInlinedCallback resumes it with the response or the error.
 */
package se.evtanor.vcc.servicelayer.carsharing

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import se.evtanor.vcc.plugins.vocnetwork.network.HttpMethod

class MakeRequestInlinedCoroutine(
    private val client: CarSharingApiClient,
    private val method: HttpMethod,
    private val url: String,
    private val request: Any?
) {
    suspend operator fun invoke(): Any? = coroutineScope {
        val token = client.auth.fetchToken()
        // getOrThrow rethrows a failed token fetch, so no request is sent without a token.
        val access = "Bearer ${token.getOrThrow()}"
        val headers: Map<String, String> = mapOf("Authorization" to access)
        // Only the header names are logged; the values carry the access token.
        Logger.debug("NetworkRequestHelper", headers.keys.toString())
        suspendCancellableCoroutine<Any?> { continuation ->
            val callback = MakeRequestInlinedCallback(continuation)
            // The request body goes out only with POST; GET drops it, and any other method throws
            // before a request starts.
            when (method) {
                HttpMethod.POST -> client.restService.post(
                    url,
                    request,
                    headers,
                    Any::class.java,
                    callback
                )
                HttpMethod.GET -> client.restService.get(
                    url,
                    headers,
                    Any::class.java,
                    callback
                )
                else -> throw UnsupportedOperationException("This HTTP Method is not currently supported")
            }
        }
    }
}
