package com.galrebex.retrofit

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The Koin-free form of [createHttpClient]: a client derived from [defaultClient] with the given
 * interceptors, in order, and the authenticator when one is given.
 */
fun buildOkHttpClient(
    interceptors: List<Interceptor>,
    authenticator: Authenticator? = null,
): OkHttpClient = defaultClient
    .newBuilder()
    .apply {
        interceptors.forEach(::addInterceptor)
        authenticator?.let(::authenticator)
    }
    .build()
