/*
 * Builds a fresh Apollo client on every call, aimed at the given URL and routed through the
 * supplied OkHttp client.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import com.apollographql.apollo.ApolloClient

import okhttp3.OkHttpClient

internal class ApolloClientImpl(
    private val url: String,
    private val openIdClient: OkHttpClient
) : Client {

    override fun witApolloClient(): ApolloClient =
        ApolloClient.builder()
            .okHttpClient(openIdClient)
            .serverUrl(url)
            .build()
}
