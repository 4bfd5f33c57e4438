package com.galrebex.subscriptions.data.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.retrofit.ResultCallAdapterFactory
import com.galrebex.retrofit.RetrofitFactory
import com.galrebex.retrofit.createUserAgentInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The auth and user-agent interceptors come first in the array and always run before caller
 * interceptors. Gson parses leniently unless the caller passes another instance.
 */
internal fun Scope.createRetrofit(
  baseUrl: String,
  suspendStringSource: SuspendStringSource,
  networkInterceptors: Array<Interceptor> = emptyArray(),
  logging: Interceptor = RetrofitFactory.createLoggingInterceptor(),
  cache: Cache? = null,
  cacheInterceptor: Interceptor? = null,
  customGson: Gson = GsonBuilder()
    .setStrictness(Strictness.LENIENT)
    .create(),
): Retrofit = RetrofitFactory.createRetrofitWithAdapter(
  baseUrl = baseUrl,
  client = RetrofitFactory.createClient(
    commonClientInterceptors = arrayOf(
      createAuthInterceptor(
        suspendStringSource,
      ),
      createUserAgentInterceptor(this),
    ) + networkInterceptors,
    scope = this,
    authenticator = authenticator(suspendStringSource),
    cache = cache,
    loggingInterceptor = logging,
    cachingInterceptor = cacheInterceptor,
  ),
  gson = customGson,
  adapter = ResultCallAdapterFactory.create(),
)

private fun authenticator(
  getAuthenticationTokenUseCase: SuspendStringSource,
): Authenticator = RetrofitFactory.createAuthenticator(
  fetchAuthToken = {
    runBlocking {
      // Blocks the calling OkHttp thread until the suspend token source returns. A failed fetch is
      // passed on as null rather than thrown.
      val newToken = getAuthenticationTokenUseCase().getOrNull()
      newToken
    }
  },
)
