package com.galrebex.servicebooking.data.api.client

import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient

/**
 * Provides an Apollo client that uses the given okHttp client
 *
 * A new client is built on every access
 */
class OpenIdApolloClientSource(
    private val url: String,
    private val openIdClient: OkHttpClient,
) : ApolloClientSource {
    /**
     * Every built client sends through openIdClient to url; nothing is cached between reads.
     */
    override val apolloClient: ApolloClient
        get() = ApolloClient.builder().okHttpClient(openIdClient).serverUrl(url).build()
}
