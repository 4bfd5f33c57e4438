/*
 * Adds a bearer Authorization header to outgoing OkHttp requests, using a token fetched from the
 * given Authentication. A request goes through unchanged when no token is available or when the
 * caller already set that header.
 */
package com.galrebex.vocmosdk.service.http.interceptors

import com.galrebex.vocmosdk.api.Authentication
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * HTTP interceptor to add access_token to request Authorization header
 */
class AuthInterceptor (private val authentication: Authentication) : Interceptor {
    private val tag: String = getTag(this)

    override fun intercept(chain: Interceptor.Chain): Response {
        // Fetched on every request, so a changed token applies to the next call.
        val token = authentication.getToken()

        if (token == null) {
            Logger.W(tag, "Could not obtain token")
            return chain.proceed(chain.request())
        }

        val request = chain.request()

        val existingAuthHeader = request.header("Authorization")
        // A header set by the caller always wins and is never overwritten.
        return if (existingAuthHeader != null) {
            chain.proceed(request)
        } else {
            chain.proceed(
                request.newBuilder()
                    .addHeader("Authorization", "Bearer $token")
                    .build(),
            )
        }
    }
}
