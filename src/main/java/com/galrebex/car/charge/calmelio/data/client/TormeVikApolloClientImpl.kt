package com.galrebex.car.charge.calmelio.data.client

import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import app.graphql.configureHttpClient
import okhttp3.OkHttpClient

/**
 * The base URL is fetched again on every createApolloClient call, so each client uses the current
 * value.
 */
class TormeVikApolloClientImpl(
    private val getBaseUrl: suspend () -> Result<String>,
    private val httpClient: OkHttpClient
) : ApolloClientProvider {

    override fun createApolloClient(): ApolloClient {
        // Blocks the calling thread until the base URL is resolved; a failed lookup is rethrown.
        val url = runBlocking { getBaseUrl().getOrThrow() }
        return ApolloClient.Builder()
            .configureHttpClient(httpClient)
            .serverUrl(url)
            .build()
    }
}
