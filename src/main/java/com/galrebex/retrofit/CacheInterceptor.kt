/*
 * Sets the request's Cache-Control header according to a connectivity check made on each request.
 * When online, a Cache-Control header the caller already set is kept; otherwise it gets max-age,
 * 30 seconds by default. When offline, any existing value is replaced by one that accepts only
 * cached answers, however stale up to the configured limit.
 */
package com.galrebex.retrofit

import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor(
    private val hasNetworkConnectivity: () -> Boolean,
    private val cacheMaxAgeInSeconds: Int = 30,
    private val cacheMaxAgeNoNetworkInSeconds: Int = 30 * 24 * 60 * 60, // 30 days
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        request =
            if (hasNetworkConnectivity.invoke()) {
                if (request.header("Cache-Control") != null) {
                    request
                } else {
                    request.newBuilder()
                        .header("Cache-Control", "public, max-age=$cacheMaxAgeInSeconds")
                        .build()
                }
            } else {
                // The default max-stale is 30*24*60*60 = 2592000 seconds, so a cached answer up to
                // 30 days old is still accepted.
                request.newBuilder()
                    .header(
                        "Cache-Control",
                        "public, only-if-cached, max-stale=$cacheMaxAgeNoNetworkInSeconds",
                    )
                    .build()
            }
        return chain.proceed(request)
    }
}
