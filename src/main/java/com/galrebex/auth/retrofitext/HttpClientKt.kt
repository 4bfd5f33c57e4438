/*
 * Builds an OkHttp interceptor that fetches a token from a suspending source on every request and
 * sends the request on with a Bearer Authorization header added.
 */
package com.galrebex.auth.retrofitext

import com.galrebex.auth.domain.usecase.SuspendStringSource
import interceptors.asInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

fun createAuthInterceptor(authValueSource: SuspendStringSource): Interceptor {
    return asInterceptor { chain ->
        addAuthHeader(authValueSource, chain)
    }
}

/**
 * If the source returns a failed Result, getOrThrow rethrows it inside the interceptor, so
 * chain.proceed is never reached and the request is not sent.
 */
private fun addAuthHeader(getAuthenticationTokenUseCase: SuspendStringSource, chain: Interceptor.Chain): Response {
    // Blocks the calling OkHttp thread until the token has been fetched.
    val authToken = runBlocking { getAuthenticationTokenUseCase().getOrThrow() }

    val newRequest =
        chain.request().newBuilder()
            .addHeader("Authorization", "Bearer $authToken")
            .build()

    return chain.proceed(newRequest)
}
