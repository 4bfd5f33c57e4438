/*
 * Provides the shared kotlinx serialization converter and a default OkHttp client with 15-second
 * timeouts and body logging. It also builds interceptors from lambdas. One interceptor swaps the
 * placeholder host for a resolved base URL. Two others put the current build version into a
 * client-name header and the User-Agent on each request.
 */
package com.galrebex.retrofit

import retrofit2.Converter
import app.serialization.asConverterFactory
import com.galrebex.application.buildinfo.domain.usecases.getBuildVersionUseCase
import interceptors.asInterceptor
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import java.util.concurrent.TimeUnit

val json =
    Json {
        // Unknown JSON fields are skipped. With explicitNulls off, null properties are left out
        // when encoding, and absent nullable fields decode as null.
        ignoreUnknownKeys = true
        explicitNulls = false
    }

val converterFactory = json.asConverterFactory("application/json".toMediaType())

/**
 * The same shared converter, for the callers that build their own Retrofit.
 */
fun createConverterFactory(): Converter.Factory = converterFactory

val defaultClient =
    OkHttpClient
        .Builder()
        .readTimeout(15L, TimeUnit.SECONDS)
        .connectTimeout(15L, TimeUnit.SECONDS)
        .readTimeout(15L, TimeUnit.SECONDS)
        .writeTimeout(15L, TimeUnit.SECONDS)
        .addInterceptor(createLoggingInterceptor())
        .build()

// Blocks the calling thread until the base URL has been resolved.
fun setBaseUrl(getBaseUrl: suspend () -> Result<String>): Interceptor =
    asInterceptor { chain ->
        val baseUrl = runBlocking { getBaseUrl().getOrThrow() }
        val request = chain.request()
        // Only the placeholder prefix is swapped; the path and query stay as they were. A failed
        // base URL result throws from getOrThrow inside the interceptor.
        val url = request.url.toString().replace("https://no-server", baseUrl)
        chain.proceed(request.newBuilder().url(url).build())
    }

fun Scope.createApolloClientNameInterceptor(): Interceptor =
    asInterceptor { chain ->
        val request = chain.request()
        // The version is read again on every request, giving "vca-android/" plus the current
        // versionName; header() replaces any earlier value.
        val version = getBuildVersionUseCase()().versionName
        chain.proceed(
            request
                .newBuilder()
                .header("apollographql-client-name", "vca-android/$version")
                .build(),
        )
    }

fun Scope.createUserAgentInterceptor(): Interceptor =
    asInterceptor { chain ->
        val request = chain.request()
        val version = getBuildVersionUseCase()().versionName
        chain.proceed(
            request
                .newBuilder()
                .header("User-Agent", "vca-android/$version")
                .build(),
        )
    }
