/*
 * Adds an Authorization header with Basic credentials, encoded from the fixed username and
 * password, to every request. It replaces any Authorization value already set before passing the
 * request on.
 */
package com.galrebex.retrofit

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds basic auth.
 */
class BasicAuthInterceptor(
    private val username: String,
    private val password: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val credentials = Credentials.basic(username, password)

        val authenticatedRequest =
            request.newBuilder()
                .header("Authorization", credentials)
                .build()
        return chain.proceed(authenticatedRequest)
    }
}
