/*
 * Builds a new Apollo client on every call, sending requests through the given OkHttp client to
 * one fixed server url.
 */
package se.evtanor.vcc.servicebooking.api.client

import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient

@Suppress("CanBeParameter")
class DsbApolloClientImpl(
    private val url: String,
    private val openIdClient: OkHttpClient
): DsbClient {
    override fun witApolloClient(): ApolloClient {
        return ApolloClient.builder()
            .okHttpClient(openIdClient)
            .serverUrl(url)
            .build()
    }
}
