package com.galrebex.ordertracking.data.client

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

public class OrderTrackingClientImpl(
    private val getBaseUrl: suspend () -> Result<String>,
    private val httpClient: OkHttpClient,
) : OrderTrackingClient {

    /**
     * Throws the provider's failure if the base URL cannot be resolved.
     */
    override fun createApolloClient(): ApolloClient {
        // The base URL provider is suspending, so block until it resolves
        val url = runBlocking { getBaseUrl().getOrThrow() }
        return ApolloClient.Builder()
            .okHttpClient(httpClient)
            .serverUrl("https://$url")
            .build()
    }
}
