/*
 * Provides one TeltaVanApi for the app. A single authentication token source is passed to both the
 * request interceptor and the authenticator of an HTTP client. That client is then wrapped with a
 * result call adapter and the resolved base URL to create the API.
 */
package com.galrebex.teltavan.data.di

import teltavan.api.TeltaVanApi
import teltavan.api.create
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.retrofit.LocaleInterceptor
import com.galrebex.retrofit.ResultCallAdapterFactory
import com.galrebex.retrofit.createAuthenticator
import com.galrebex.retrofit.buildClient
import com.galrebex.retrofit.createLoggingInterceptor
import com.galrebex.retrofit.createRetrofitWithAdapter
import com.galrebex.retrofit.createUserAgentInterceptor
import kotlinx.coroutines.runBlocking
import app.insurance.network.ipipBaseUrl as resolveIpipBaseUrl
import org.koin.dsl.module

// Single module declaration for API service
val teltaVanModule = module {
    single<TeltaVanApi> {
        // This one resolved token source is handed to both the auth interceptor and the
        // authenticator below.
        val getAuthenticationTokenUseCase: SuspendStringSource = get()

        // Interceptors are passed in this array order: auth, then user agent, then locale.
        val okHttpClient = buildClient(
            interceptors = arrayOf(
                createAuthInterceptor(getAuthenticationTokenUseCase),
                createUserAgentInterceptor(),
                LocaleInterceptor()
            ),
            authenticator = authenticator(getAuthenticationTokenUseCase),
            logInterceptor = createLoggingInterceptor(),
        )

        // The base URL is resolved only once, when Koin first builds this single, so later changes
        // to it are not picked up.
        val retrofit = createRetrofitWithAdapter(
            resolveIpipBaseUrl(),
            okHttpClient,
            adapterFactory = ResultCallAdapterFactory.create()
        )
        TeltaVanApi.create(retrofit)
    }
}

// Blocks for a fresh token; a failed fetch yields no token
fun authenticator(getAuthenticationTokenUseCase: SuspendStringSource) =
    createAuthenticator {
        runBlocking { getAuthenticationTokenUseCase().getOrNull() }
    }
