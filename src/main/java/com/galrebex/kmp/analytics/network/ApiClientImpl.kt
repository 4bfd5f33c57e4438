/*
 * Sends analytics events as one JSON POST through a Ktor client that each instance builds once on
 * the given engine. Every request gets the client header, a JSON content type and 20-second
 * timeouts from the client setup. The API key and optional bearer token are added per call.
 * Serialization and request failures come back as a failed Result instead of being thrown.
 */
package com.galrebex.kmp.analytics.network

import com.galrebex.kmp.analytics.Event
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.headers
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class ApiClientImpl(engine: HttpClientEngine) : ApiClient {
    private val client =
        HttpClient(engine) {
            configureClient()
        }

    override suspend fun sendEvents(
        url: String,
        apiKey: String,
        token: String?,
        events: List<Event>,
    ): Result<HttpResponse> =
        runCatching {
            // Encoding happens before the request, so an encoding error is caught by runCatching
            // and nothing is sent.
            val json = Json.encodeToString(ListSerializer(Event.serializer()), events)
            client.post(url) {
                headers {
                    addHeaders(apiKey, token)
                }
                // The body is a pre-encoded string; its JSON content type comes from the default
                // request.
                setBody(json)
            }
        }

    private companion object {
        private val timeout = 20.seconds

        private fun HttpClientConfig<*>.configureClient() {
            installDefaultRequest()
            installTimeouts()
        }

        private fun HttpClientConfig<*>.installDefaultRequest() {
            defaultRequest {
                header("X-ANALYTICS-CLIENT", userAgent)
                contentType(ContentType.Application.Json)
            }
        }

        private fun HttpClientConfig<*>.installTimeouts() {
            install(HttpTimeout) {
                // 20.seconds gives 20000 ms, used for both the whole request and socket
                // inactivity.
                requestTimeoutMillis = timeout.inWholeMilliseconds
                socketTimeoutMillis = timeout.inWholeMilliseconds
            }
        }

        // Adds the API key and, when a token is given, the bearer authorization to the request.
        private fun HttpRequestBuilder.addHeaders(apiKey: String, token: String?) {
            header("X-API-KEY", apiKey)
            if (token != null) {
                bearerAuth(token)
            }
        }
    }
}
