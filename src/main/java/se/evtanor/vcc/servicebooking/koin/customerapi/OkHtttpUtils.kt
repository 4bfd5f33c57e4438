/*
 * Builds one shared OkHttpClient with 30-second timeouts and two interceptors. The first forces a
 * JSON content type on every request, and the second logs full traffic through AppLogger.
 * Interceptors run in the order added, so the logger sees requests after the header is set.
 */
package se.evtanor.vcc.servicebooking.koin.customerapi

import com.galrebex.logger.AppLogger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

/**
 * The getter builds a new interceptor on each read, but it is only read while the lazy client is
 * built.
 */
private val loggingInterceptor: HttpLoggingInterceptor
    get() {
        val loggingInterceptor = HttpLoggingInterceptor {
            AppLogger.instance.debug("DsbPostmanOkHttp", it)
        }

        // BODY level logs headers and full bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return loggingInterceptor
    }

private val jsonContentTypeInterceptor: Interceptor = Interceptor { chain: Interceptor.Chain -> addJsonContentType(chain) }

/**
 * header() replaces any Content-type the caller already set instead of adding a second one.
 */
private fun addJsonContentType(chain: Interceptor.Chain): Response = chain.proceed(
    chain.request().newBuilder().header("Content-type", "application/json").build()
)

/**
 * The client is built on first access, and Kotlin's default lazy is synchronized, so concurrent
 * first reads still create only one client.
 */
internal val dsbBaseHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .readTimeout(30, TimeUnit.SECONDS)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(jsonContentTypeInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()
}
