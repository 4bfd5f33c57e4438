/*
 * Registers one InsuranceApi in Koin. It is built on an OkHttp client that adds auth, user-agent
 * and locale interceptors and an authenticator, and both take tokens from the same source. Before
 * Retrofit wraps the client with a Result call adapter, the client gets 60-second timeouts.
 */
package com.galrebex.insurance.data.di

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.retrofit.LocaleInterceptor
import com.galrebex.retrofit.createAuthenticator
import com.galrebex.retrofit.buildClient
import com.galrebex.retrofit.createLoggingInterceptor
import com.galrebex.retrofit.createRetrofitWithAdapter
import com.galrebex.retrofit.createUserAgentInterceptor
import app.insurance.network.InsuranceApi
import app.insurance.network.ResultCallAdapterFactory
import app.insurance.network.createInsuranceApi
import app.insurance.network.ipipBaseUrl as resolveIpipBaseUrl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.koin.dsl.module
import java.util.concurrent.TimeUnit

/**
 * Koin module for Insurance API configuration.
 */
val insuranceApiModule = module {

    // single builds the client and Retrofit instance once, on first injection, and every consumer
    // shares them.
    single<InsuranceApi> {
        // This one token source is used by both the interceptor and the authenticator.
        val getAuthenticationTokenUseCase: SuspendStringSource = get()

        val client: OkHttpClient = buildClient(
            interceptors = arrayOf(
                createAuthInterceptor(getAuthenticationTokenUseCase),
                createUserAgentInterceptor(),
                LocaleInterceptor()
            ),
            authenticator = createAuthenticator { _ ->
                runBlocking {
                    // runBlocking bridges the suspend token call into the authenticator's
                    // synchronous callback and blocks that OkHttp thread until it returns; a
                    // failed fetch becomes null.
                    getAuthenticationTokenUseCase().getOrNull()
                }
            },
            logInterceptor = createLoggingInterceptor()
        )

        // The timeouts are applied to a rebuilt copy of the client, so its interceptors and
        // authenticator carry over.
        InsuranceApi.createInsuranceApi(
            createRetrofitWithAdapter(
                baseUrl = resolveIpipBaseUrl(),
                httpClient = client.configureTimeouts(),
                adapterFactory = ResultCallAdapterFactory.create()
            )
        )

    }

}

/**
 * Returns a copy of the client with three of its timeouts set to 60 seconds.
 */
fun OkHttpClient.configureTimeouts(): OkHttpClient {
    // newBuilder keeps the original's settings and shares its connection pool; the call timeout is
    // left unchanged.
    return newBuilder()
        .readTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()
}
