/*
 * Assembles the Retrofit instance the API interfaces are built on: an OkHttp client with auth and
 * user-agent interceptors, an authenticator, logging and an optional cache, then a lenient Gson
 * and the ApiResult call adapter factory. The authenticator and the auth interceptor draw tokens
 * from the same SuspendStringSource.
 */
package com.galrebex.subscriptions.data.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.retrofit.ResultCallAdapterFactory
import com.galrebex.retrofit.buildClient
import com.galrebex.retrofit.createAuthenticator
import com.galrebex.retrofit.createLoggingInterceptor
import com.galrebex.retrofit.createRetrofitWithAdapter
import com.galrebex.retrofit.createUserAgentInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Default arguments are evaluated on each call, so a call without customGson or logging creates a
 * new Gson and logging interceptor; caller networkInterceptors are placed after the auth and
 * user-agent interceptors in the array passed to buildClient.
 */
internal fun Scope.createRetrofit(
  baseUrl: String,
  suspendStringSource: SuspendStringSource,
  networkInterceptors: Array<Interceptor> = emptyArray(),
  logging: Interceptor = createLoggingInterceptor(),
  cache: Cache? = null,
  cacheInterceptor: Interceptor? = null,
  customGson: Gson = GsonBuilder()
    .setStrictness(Strictness.LENIENT)
    .create(),
): Retrofit = createRetrofitWithAdapter(
  baseUrl = baseUrl,
  httpClient = buildClient(
    interceptors = arrayOf(
      createAuthInterceptor(
        suspendStringSource,
      ),
      createUserAgentInterceptor(),
    ) + networkInterceptors,
    authenticator = authenticator(suspendStringSource),
    cache = cache,
    logInterceptor = logging,
    cachingInterceptor = cacheInterceptor,
  ),
  gson = customGson,
  adapterFactory = ResultCallAdapterFactory.create(),
)

/**
 * Bridges the suspend token source to the authenticator's plain token provider with runBlocking,
 * which blocks the calling thread until the lookup finishes.
 */
private fun authenticator(
  getAuthenticationTokenUseCase: SuspendStringSource,
): Authenticator = createAuthenticator(
  tokenProvider = {
    runBlocking {
      // A failed token lookup yields null instead of throwing.
      val newToken = getAuthenticationTokenUseCase().getOrNull()
      newToken
    }
  },
)
