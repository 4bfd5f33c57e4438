/*
 * Builds an OkHttp interceptor that sets the IPIP-UA-TYPE header to android-app on every request,
 * replacing any existing value.
 */
package com.galrebex.insurance.data.network

import okhttp3.Interceptor

fun ipipClientHeader(): Interceptor = Interceptor { chain ->
    chain.proceed(
        chain.request()
            .newBuilder()
            .header("IPIP-UA-TYPE", "android-app")
            .build(),
    )
}
