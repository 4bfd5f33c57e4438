/*
 * Gives each call a new Apollo client aimed at the next of seven mock-stage urls, starting over
 * after the last.
 */
package se.evtanor.vcc.servicebooking.api.client

import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiEndPoint

// Shared by all instances; each client request moves on to the next mock stage and wraps around.
private var index = 0

class DsbPostmanClientImpl(
    private val openIdClient: OkHttpClient
): DsbClient {

    /**
     * The base url is read once, at construction, so later property overrides are not picked up by
     * this instance.
     */
    private val urlList = CustomerApiEndPoint.POSTMAN.run {
        listOf(
            "$url/service?stage=3",
            "$url/delivery?stage=1",
            "$url/delivery?stage=2",
            "$url/delivery?stage=3",
            "$url/delivery?stage=4",
            "$url/delivery?stage=5",
            "$url/delivery?stage=6"
        )
    }

    override fun witApolloClient(): ApolloClient {
        val url = when {
            // With seven urls, the eighth call sees index 7, resets it to 0 and gets the service
            // stage again.
            index < urlList.size -> urlList[index++]
            else -> { index = 0; urlList[index++] }
        }

        return ApolloClient.builder()
            .okHttpClient(openIdClient)
            .serverUrl(url)
            .build()
    }
}
