/*
 * Fetches the car-sharing access delegation status from the server and returns it as an ApiResult.
 * retrieveDelegationStatus builds the URL and calls the generic call helper. That helper switches
 * to the IO dispatcher, adds a bearer token header and turns the callback-based request client
 * into a suspending call. Every exception raised along the way, whether from the token lookup, the
 * request client or an unsupported method, reaches the single catch and comes back as a Failure.
 */
package se.evtanor.vcc.servicelayer.carsharing

import api.ApiCallback
import com.galrebex.utils.ApiResult
import se.evtanor.vcc.managers.ServerSettings
import delegation.DelegationStatusResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.Logger
import se.evtanor.vcc.carsharing.CarSharingManagerImpl
import se.evtanor.vcc.plugins.vocnetwork.network.HttpMethod

class AccessDelegationNetworkClient(
    private val requestHelper: NetworkRequestHelper,
    private val serverSettings: ServerSettings
) : NetworkClient {

    /**
     * Nothing is thrown to the caller: a successful reply becomes Success, and any Exception from
     * call becomes Failure.
     */
    override suspend fun retrieveDelegationStatus(): ApiResult<DelegationStatusResponse> = try {
        // R is the parsed result type. T is Any? because a GET has no body, so request keeps its
        // null default.
        val response = call<DelegationStatusResponse, Any?>(
            buildUrl("vehicle-access/delegation/"),
            HttpMethod.GET
        )
        ApiResult.Success(response)
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }

    /**
     * The request client always parses the reply into DelegationStatusResponse and then casts it
     * to R, so R must be that type for callers to get a usable value.
     */
    private suspend fun <R, T> call(
        url: String,
        method: HttpMethod,
        request: T? = null
    ) = withContext(Dispatchers.IO) {
        // If no access token is available, getOrThrow throws its error, which
        // retrieveDelegationStatus returns as a Failure; no request is sent.
        val headers: Map<String, String> = mapOf(
            "Authorization" to "Bearer " +
                requestHelper.authManagerOf().getAccessToken().getOrThrow()
        )
        // Only the header names are logged so the bearer token stays out of the log
        Logger.debug("NetworkRequestHelper", headers.keys.toString())

        // The coroutine stays suspended until the request client calls onResponse or onError on
        // the callback, which resumes it with a value or an exception.
        suspendCancellableCoroutine<R> { continuation ->
            when (method) {
                HttpMethod.GET -> {
                    requestHelper.requestClientOf().get(url,
                        headers,
                        DelegationStatusResponse::class.java,
                        object : ApiCallback<DelegationStatusResponse?> {
                            override fun onResponse(response: DelegationStatusResponse?) {
                                @Suppress("UNCHECKED_CAST")
                                continuation.resume(response as R)
                            }

                            override fun onRawResponse(json: String?) {
                                println("")
                            }

                            override fun onError(exception: Exception) {
                                // resumeWithException rethrows the exception at the suspension
                                // point, so it leaves call and is caught in
                                // retrieveDelegationStatus.
                                continuation.resumeWithException(exception)
                            }
                        })
                }
                // POST sends request as the body with the same headers and callback handling as
                // GET.
                HttpMethod.POST -> {
                    requestHelper.requestClientOf().post(url,
                        request,
                        headers,
                        DelegationStatusResponse::class.java,
                        object : ApiCallback<DelegationStatusResponse?> {
                            override fun onResponse(response: DelegationStatusResponse?) {
                                @Suppress("UNCHECKED_CAST")
                                continuation.resume(response as R)
                            }

                            override fun onRawResponse(json: String?) {
                                println("")
                            }

                            override fun onError(exception: Exception) {
                                continuation.resumeWithException(exception)
                            }
                        })
                }
                else -> {
                    // Any method other than GET or POST throws before a request is made, and
                    // retrieveDelegationStatus returns that exception as a Failure.
                    throw UnsupportedOperationException("This HTTP Method is not currently supported")
                }
            }
        }
    }

    /**
     * Appends path straight onto the server-specific base URL and adds no separator.
     */
    private fun buildUrl(path: String) = CarSharingManagerImpl.baseUrl(
        serverSettings) + path
}
