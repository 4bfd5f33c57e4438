/*
 * Adds headers to every request that passes through an OkHttp chain: a bearer Authorization header
 * when a token is available, a client id chosen from the base URL, the app version and the device
 * language tags. The helpers are internal only so tests can call them; intercept uses them on each
 * request.
 */
package com.galrebex.servicebooking.data.api.client

import androidx.annotation.VisibleForTesting
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.domain.usecase.getBlocking as getBlockingString
import com.galrebex.servicebooking.domain.types.environment.CustomerApiEndPoint
import app.res.languageTags
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@VisibleForTesting
internal class AuthHeaderInterceptor(
    private val baseUrl: String,
    private val applicationVersionCode: String,
    private val getAuthenticationTokenUseCase: SuspendStringSource,
) : Interceptor {

    @VisibleForTesting
    internal fun getApplicationVersionHeader(): String {
        // For version code "123" this yields "voc_android:123".
        return "voc_android:$applicationVersionCode"
    }

    @VisibleForTesting
    internal fun toBearer(token: String): String = "Bearer $token"

    // the client id depends on the environment of the base URL
    @VisibleForTesting
    internal fun getClientId(): String {
        // Matching is exact string equality; a base URL not listed here falls to else and gets the
        // production id.
        val clientId = when (baseUrl) {
            CustomerApiEndPoint.US_DEV.url,
            CustomerApiEndPoint.EU_DEV.url,
            -> {
                "DEV_CLIENT_ID_PLACEHOLDER"
            }
            CustomerApiEndPoint.US_STAGING.url,
            CustomerApiEndPoint.EU_STAGING.url,
            -> {
                "STAGING_CLIENT_ID_PLACEHOLDER"
            }
            CustomerApiEndPoint.US_PROD.url,
            CustomerApiEndPoint.EU_PROD.url,
            -> {
                "PROD_CLIENT_ID_PLACEHOLDER"
            }
            else -> {
                "PROD_CLIENT_ID_PLACEHOLDER"
            }
        }
        return clientId
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Fetches the token on each request and blocks the OkHttp thread while doing so; a null
        // token adds no Authorization header, and the call still goes ahead.
        val token = getAuthenticationTokenUseCase.getBlockingString()
        val request: Request.Builder = chain.request().newBuilder()
        token?.let {
            request.header("Authorization", toBearer(it))
        }
        // header() replaces any value of the same name already on the request.
        request.header("X-Client-ID", getClientId())
        request.header("X-Application-Version", getApplicationVersionHeader())
        request.header("Accept-Language", languageTags())
        return chain.proceed(request.build())
    }
}
