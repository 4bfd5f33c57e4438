package com.galrebex.retrofit

import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/**
 * Interceptor that adds the 'Accept-Language' header to requests
 * based on the provided locale or the system default locale if not specified.
 */
class LocaleInterceptor(
    private val localeOverride: Locale? = null,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Skip adding the header if it's already present
        if (originalRequest.header("Accept-Language") != null) {
            // A caller-set Accept-Language wins over both the override and the system locale.
            return chain.proceed(originalRequest)
        }

        // The default locale is read per request, so a runtime locale change applies to the next
        // call without rebuilding the client.
        val localeToUse = localeOverride ?: Locale.getDefault()

        // Convert locale to language tag format (e.g., en-US)
        val languageTag = localeToUse.toLanguageTag()

        val newRequest = originalRequest.newBuilder()
            .header("Accept-Language", languageTag)
            .build()

        return chain.proceed(newRequest)
    }
}
