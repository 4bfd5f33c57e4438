/*
 * Builds a new ApolloClient on each call. Its HTTP and WebSocket URLs are derived from a base URL
 * fetched through a suspend callback, and the OkHttp client is supplied by the caller.
 */
package com.galrebex.privorio.data.client

import com.apollographql.apollo3.ApolloClient
import app.graphql.configureHttpClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

internal class PrivorioApolloClientImpl(
    private val getBaseUrl: suspend () -> Result<String>,
    private val httpClient: OkHttpClient,
) : PrivorioApolloClient {
    override fun withApolloClient(): ApolloClient {
        // runBlocking blocks the calling thread until getBaseUrl returns, and getOrThrow rethrows
        // the exception of a failed Result.
        val baseUrl = runBlocking {
            getBaseUrl().getOrThrow()
        }
        // Settings (system properties "wallbox.serverUrl", "wallbox.socketUrl") replace the server's addresses,
        // scheme included.
        val serverUrl = System.getProperty("wallbox.serverUrl")
        return ApolloClient.Builder().configureHttpClient(httpClient)
            .webSocketServerUrl(System.getProperty("wallbox.socketUrl") ?: "wss://$baseUrl")
            .httpServerUrl(serverUrl ?: "https://$baseUrl")
            .build()
    }
}
