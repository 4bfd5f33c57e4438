package com.galrebex.privorio.data.client

import com.apollographql.apollo3.ApolloClient
import app.graphql.configureHttpClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

internal class PrivorioApolloClientImpl(
    private val getBaseUrl: suspend () -> Result<String>,
    private val httpClient: OkHttpClient,
) : PrivorioApolloClient {
    /**
     * Blocks the calling thread to resolve the host, throws if that fails, and builds a new client
     * on every call.
     */
    override fun withApolloClient(): ApolloClient {
        val baseUrl = runBlocking {
            getBaseUrl().getOrThrow()
        }
        // A setting (system property "wallbox.serverUrl") replaces the server's address, scheme included.
        val serverUrl = System.getProperty("wallbox.serverUrl")
        return ApolloClient.Builder().configureHttpClient(httpClient)
            .webSocketServerUrl(serverUrl?.replaceFirst("http", "ws") ?: "wss://$baseUrl")
            .httpServerUrl(serverUrl ?: "https://$baseUrl")
            .build()
    }
}
