/*
 * Builds the pieces shared by the payment Retrofit clients. createRetrofit puts a token auth
 * interceptor, a user-agent interceptor and any caller extras on one OkHttp client. That client
 * also gets an authenticator fed by the same token use case, a logging interceptor and a Result
 * call adapter. getBaseUrl picks the host from the selected environment, while provideHttpCache
 * and createCacheInterceptor support the disk-cached client.
 */
@file:JvmName("RetrofitHelperKt")

package com.galrebex.paymentcomponent.data.di

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.retrofit.ResultCallAdapterFactory
import com.galrebex.retrofit.createAuthenticator
import com.galrebex.retrofit.buildClient
import com.galrebex.retrofit.createLoggingInterceptor
import com.galrebex.retrofit.createRetrofitWithAdapter
import com.galrebex.retrofit.createUserAgentInterceptor
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * 5 * 1024 * 1024 = 5,242,880 bytes, the cap on the cache's size.
 */
private const val CACHE_SIZE_BYTES = 5L * 1024 * 1024
private const val CACHE_DIR_NAME = "AppStoreCMApiCache"

// Supplies the current token, or null when the use case fails.
internal fun authenticator(getAuthenticationTokenUseCase: SuspendStringSource) =
    createAuthenticator { runBlocking { getAuthenticationTokenUseCase().getOrNull() } }

/**
 * androidContext() throws unless Koin was started with an Android context. The cache lives in a
 * fixed subfolder of the app's cache directory.
 */
internal fun Scope.provideHttpCache(): Cache =
    Cache(
        directory = File(androidContext().cacheDir, CACHE_DIR_NAME),
        maxSize = CACHE_SIZE_BYTES,
    )

/**
 * With the default arguments this yields the plain, uncached client that PaymentApiModule uses.
 * Extras are spread after the auth and user-agent interceptors, so the array passed on runs auth,
 * then user agent, then extras.
 */
internal fun Scope.createRetrofit(
    baseUrl: String,
    getAuthenticationTokenUseCase: SuspendStringSource,
    interceptors: Array<Interceptor> = arrayOf(),
    cache: Cache? = null,
): Retrofit =
    createRetrofitWithAdapter(
        baseUrl = baseUrl,
        httpClient = buildClient(
            arrayOf(
                createAuthInterceptor(getAuthenticationTokenUseCase),
                createUserAgentInterceptor(),
                *interceptors,
            ),
            authenticator = authenticator(getAuthenticationTokenUseCase),
            cache = cache,
            logInterceptor = createLoggingInterceptor(),
        ),
        adapterFactory = ResultCallAdapterFactory.create(),
    )

/**
 * For QA with no property set, the key payments.QA.baseUrl gives null, so the QA host is used;
 * Mock shares that host.
 */
internal fun Scope.getBaseUrl() =
    // A setting (system property "payments.<ENVIRONMENT>.baseUrl", e.g. payments.Prod.baseUrl) replaces the host.
    System.getProperty("payments.${getSelectedEnvironmentUseCase().invoke()}.baseUrl") ?: when (getSelectedEnvironmentUseCase().invoke()) {
        Environment.Prod -> "https://payments-prod.example"
        Environment.Mock, Environment.QA -> "https://payments-qa.example"
    }


// Marks responses as publicly cacheable for the given number of seconds.
internal fun createCacheInterceptor(maxAgeSeconds: Long) = Interceptor { chain ->
    chain
        .proceed(chain.request())
        .newBuilder()
        .header("Cache-Control", "public, max-age=$maxAgeSeconds")
        .removeHeader("Pragma")
        .build()
}
