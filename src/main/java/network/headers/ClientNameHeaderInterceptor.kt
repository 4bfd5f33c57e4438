/*
 * OkHttp interceptor that adds Apollo GraphQL client name and version headers to every request
 * before proceeding.
 */
package network.headers

import okhttp3.Interceptor
import okhttp3.Response

internal class ClientNameHeaderInterceptor(
    private val clientName: String,
    private val clientVersion: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so any existing header with the same name is kept alongside.
        val request = chain.request()
            .newBuilder()
            .addHeader("apollographql-client-name", clientName)
            .addHeader("apollographql-client-version", clientVersion)
            .build()
        return chain.proceed(request)
    }
}
