package com.galrebex.kmp.analytics.network

import com.galrebex.kmp.analytics.Event
import io.ktor.client.statement.HttpResponse

/**
 * HTTP client for sending analytics events to the backend.
 */
interface ApiClient {
    /**
     * Sends a list of analytics events to the analytics endpoint in a single POST request.
     *
     * @param url The full URL of the analytics endpoint.
     * @param apiKey The API key for the `X-API-KEY` header.
     * @param token The bearer token for the `Authorization` header. If the token is `null` - only X-API-KEY is sent
     * @param events List of analytics events to send.
     * @return The response from the endpoint, or the failure that occurred.
     */
    suspend fun sendEvents(
        url: String,
        apiKey: String,
        token: String?,
        events: List<Event>,
    ): Result<HttpResponse>

    /**
     * Empty companion lets factory extensions be called as ApiClient.createApiClient(engine)
     * rather than through the implementation class.
     */
    companion object
}
