/*
 * Adds authentication, client and version headers to each outgoing OkHttp request. The bearer
 * token comes from an auth source on every call. The client ID is picked by matching the base URL
 * against the CustomerApiEndPoint addresses.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.domain.usecase.getBlocking
import okhttp3.Interceptor
import okhttp3.Response
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiEndPoint

class LuxeInterceptor(
    private val baseUrl: String,
    private val applicationVersionCode: String,
    private val getAuthenticationTokenUseCase: SuspendStringSource,
) : Interceptor{

    companion object {
        private const val HEADER_KEY_APPLICATION_VERSION = "X-Application-Version"
        private const val HEADER_KEY_AUTHORIZATION = "Authorization"
        private const val HEADER_KEY_CLIENT_ID = "X-Client-ID"
    }

    /**
     * For example, an applicationVersionCode of "123" gives "voc_android:123".
     */
    private fun getHeaderApplicationVersion() = "voc_android:" + applicationVersionCode

    private fun getHeaderAuthorization(token: String) = "Bearer $token"

    /**
     * The three dev URLs share one ID and the three staging URLs share another. The prod URLs, and
     * any URL that matches none of them, fall back to the prod ID.
     */
    private fun getHeaderClientId() =
        when {
            baseUrl == CustomerApiEndPoint.GLOBAL_DEV.url -> "<DEV_CLIENT_ID>"
            baseUrl == CustomerApiEndPoint.US_DEV.url -> "<DEV_CLIENT_ID>"
            baseUrl == CustomerApiEndPoint.EU_DEV.url -> "<DEV_CLIENT_ID>"
            baseUrl == CustomerApiEndPoint.GLOBAL_STAGING.url -> "<STAGING_CLIENT_ID>"
            baseUrl == CustomerApiEndPoint.US_STAGING.url -> "<STAGING_CLIENT_ID>"
            baseUrl == CustomerApiEndPoint.EU_STAGING.url -> "<STAGING_CLIENT_ID>"
            baseUrl == CustomerApiEndPoint.GLOBAL_PROD.url -> "<PROD_CLIENT_ID>"
            baseUrl == CustomerApiEndPoint.US_PROD.url -> "<PROD_CLIENT_ID>"
            baseUrl == CustomerApiEndPoint.EU_PROD.url -> "<PROD_CLIENT_ID>"
            else -> "<PROD_CLIENT_ID>"
        }

    override fun intercept(chain: Interceptor.Chain): Response {

        // The token is fetched synchronously on OkHttp's calling thread, once per request, before
        // the request is rebuilt.
        val token = getAuthenticationTokenUseCase.getBlocking()

        return chain.request().newBuilder().apply {

            // With no token, the request still goes out with the client and version headers but
            // without Authorization.
            if (token != null)
                header(HEADER_KEY_AUTHORIZATION, getHeaderAuthorization(token))

            // header() replaces any existing value under the same name rather than adding a second
            // one.
            header(HEADER_KEY_CLIENT_ID, getHeaderClientId())

            header(HEADER_KEY_APPLICATION_VERSION, getHeaderApplicationVersion())

        }.run { chain.proceed(build()) }

    }

}
