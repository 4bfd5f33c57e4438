/*
 * Builds Retrofit instances around an OkHttpClient and a Gson converter, with a Result-returning
 * call adapter factory always registered. createRetrofitWithAdapter can also put a caller-supplied
 * adapter factory ahead of it. The logging interceptor writes full request and response bodies to
 * Logger under OKHTTP_NAME.
 */
package com.galrebex.retrofit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import logging.Logger
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import observability.ObservabilityInterceptors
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

// Second copies of createLoggingInterceptor, createRetrofit and createRetrofitWithAdapter, taken out of
// src/main/java/com/galrebex/retrofit/RetrofitHelpers.kt: RetrofitFactory2.kt in the same package declares
// the same functions and is the one built.

private fun createLoggingInterceptor() = HttpLoggingInterceptor {
  // Each line OkHttp logs goes to Logger with OKHTTP_NAME as its tag. Level BODY includes headers
  // and bodies.
  Logger.log(
    OKHTTP_NAME, it
  )
}
  .apply { level = HttpLoggingInterceptor.Level.BODY }

/**
 * The gson default is written with its full package path because a bare gson would refer to the
 * parameter itself. If httpClient is left out, getBaseHttpClient() runs on each call.
 */
fun createRetrofit(
  baseUrl: String,
  httpClient: OkHttpClient = getBaseHttpClient(),
  gson: Gson = com.galrebex.retrofit.gson,
): Retrofit = Retrofit.Builder()
  .baseUrl(baseUrl)
  .client(httpClient)
  .addCallAdapterFactory(
    ResultCallAdapterFactory.create()
  )
  .addConverterFactory(GsonConverterFactory.create(gson))
  .build()

/**
 * When adapterFactory is null, this builds the same Retrofit as createRetrofit.
 */
fun createRetrofitWithAdapter(
  baseUrl: String,
  httpClient: OkHttpClient = getBaseHttpClient(),
  gson: Gson = com.galrebex.retrofit.gson,
  adapterFactory: CallAdapter.Factory? = null,
): Retrofit = Retrofit.Builder()
  .baseUrl(baseUrl)
  .client(httpClient)
  .also {
    // Retrofit asks call adapter factories in the order they were added and uses the first that
    // returns an adapter. A factory added here therefore wins over ResultCallAdapterFactory for
    // any return type it handles.
    if (adapterFactory != null) {
      it.addCallAdapterFactory(adapterFactory)
    }
  }
  .addCallAdapterFactory(
    ResultCallAdapterFactory.create()
  )
  .addConverterFactory(GsonConverterFactory.create(gson))
  .build()
