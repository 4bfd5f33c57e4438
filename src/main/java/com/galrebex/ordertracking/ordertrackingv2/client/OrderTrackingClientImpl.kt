/*
 * Builds a fresh ApolloClient on every call from a suspending base-URL provider and the given
 * OkHttp client.
 */
package com.galrebex.ordertracking.ordertrackingv2.client

import com.apollographql.apollo3.ApolloClient
import app.graphql.configureHttpClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

internal class OrderTrackingClientImpl(
    private val getBaseUrl: suspend () -> Result<String>,
    private val httpClient: OkHttpClient,
) : OrderTrackingClient {
    /**
     * runBlocking blocks the calling thread while the URL resolves; a failed Result throws from
     * getOrThrow.
     */
    override fun createApolloClient(): ApolloClient = runBlocking {
        ApolloClient.Builder().configureHttpClient(httpClient)
            .serverUrl(
                serverUrl = "https://${getBaseUrl().getOrThrow()}",
            ).build()
    }
}
