package com.galrebex.insurance.data.network

import interceptors.createInterceptor
import okhttp3.Interceptor

/**
 * Rebuilds each outgoing request with IPIP-UA-TYPE set to android-app before proceeding.
 */
fun ipipClientHeader(): Interceptor = createInterceptor { chain ->
    chain.proceed(
        request = chain.request()
            .newBuilder()
            .header("IPIP-UA-TYPE", "android-app")
            .build(),
    )
}
