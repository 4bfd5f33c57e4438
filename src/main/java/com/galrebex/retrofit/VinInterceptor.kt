/*
 * Builds an interceptor that calls getVin on every request and sets the result as the "vin"
 * header. When getVin returns null, the request is sent unchanged.
 */
package com.galrebex.retrofit

import interceptors.asInterceptor
import okhttp3.Interceptor

object VinInterceptor {
    fun createVinInterceptor(getVin: () -> String?): Interceptor =
        asInterceptor { chain ->
            val originalRequest = chain.request()
            val vin = getVin()
            val finalRequest =
                vin?.let { resolvedVin ->
                    originalRequest
                        .newBuilder()
                        .header("vin", resolvedVin)
                        .build()
                } ?: originalRequest
            chain.proceed(finalRequest)
        }
}
