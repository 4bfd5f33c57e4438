/*
 * Sets up shared networking pieces: a lenient Gson instance and one lazily built OkHttpClient with
 * 30-second timeouts. Per-use clients are derived from it, adding interceptors, an authenticator,
 * a cache and a cookie jar. A token authenticator retries a rejected request once with a refreshed
 * bearer token, and createTokenAuthenticator's result can be passed as createHttpClient's
 * authenticator argument.
 */
package com.galrebex.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import logging.Logger
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import app.observability.resolveObservabilityInterceptor
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope
import retrofit2.CallAdapter
import retrofit2.Retrofit

val gson: Gson = GsonBuilder()
  .setLenient()
  .create()

private val baseHttpClient by lazy {
  OkHttpClient.Builder()
    .readTimeout(30, TimeUnit.SECONDS)
    .connectTimeout(30, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .writeTimeout(30, TimeUnit.SECONDS)
    .build()
}

/**
 * newBuilder keeps the base client's connection pool and dispatcher, so every derived client
 * shares them while adding its own settings.
 */
fun Scope.createHttpClient(
  interceptors: Array<Interceptor> = emptyArray(),
  authenticator: Authenticator? = null,
  cache: Cache? = null,
  logInterceptor: Interceptor? = createLoggingInterceptor(),
  cookieJar: CookieJar? = null,
  runObservabilityInterceptorWithinSpanCoroutineScope: Boolean = false,
) = getBaseHttpClient()
  .newBuilder()
  .apply {
    // Interceptors run in the order added: caller-supplied ones first, then the log interceptor,
    // then the observability interceptor, which sits closest to the network.
    interceptors.forEach(::addInterceptor)
    authenticator?.let(::authenticator)
    cache?.let(this::cache)
    logInterceptor?.let(::addInterceptor)
    cookieJar?.let(this::cookieJar)
    addInterceptor(resolveObservabilityInterceptor())
  }
  .build()

@JvmName("getSharedBaseHttpClient")
private fun getBaseHttpClient(): OkHttpClient = baseHttpClient

fun createTokenAuthenticator(
  tokenProvider: (Response) -> String?,
) = Authenticator { route, response ->
  authenticate(tokenProvider, route, response)
}

@Suppress("ReturnCount")
private fun authenticate(tokenProvider: (Response) -> String?, route: Route?, response: Response): Request? {
  // A request that was already retried with a refreshed token is not retried again
  val doubleTryCond = response.request.header(SECOND_TIME)
  if (doubleTryCond != null) {
    return null
  }
  // A null token stops the retry, so OkHttp hands the failed response back to the caller.
  val refreshedToken = tokenProvider(response) ?: return null
  Logger.log("AUTH", "NEW token")
  // Copies the original request with the new bearer token and the SECOND_TIME marker, so a second
  // rejection stops at the check above.
  return response.request
    .newBuilder()
    .header(AUTHORIZATION_HEADER, "Bearer $refreshedToken")
    .header(SECOND_TIME, "true")
    .build()
}

const val AUTHORIZATION_HEADER = "Authorization"

const val SECOND_TIME = "SECOND_TIME"

const val OKHTTP_NAME = "OkHttp"
