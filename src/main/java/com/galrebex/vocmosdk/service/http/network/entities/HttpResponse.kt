package com.galrebex.vocmosdk.service.http.network.entities

/**
 * Response type to encapsulate [Response] and its [body] as a resource
 *
 * @param T Expected response body type
 * @property body Response body object
 * @property code Response HTTP response code
 * @property headers Response HTTP headers
 *
 */
data class HttpResponse<T>(
    val body: T,
    val code: Int,
    val headers: Map<String, List<String>>,
)
