/*
 * Registers a single AppStoreCMApi in Koin. Unlike the payment clients, its client gets both a
 * disk cache and an interceptor that forces a public max-age on responses.
 */
package com.galrebex.paymentcomponent.data.di

import api.AppStoreCMApi
import api.create
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Week-long HTTP caching applies only to the AppStoreCMApi client.
 */
object ApiServiceModule {
    // One week.
    private const val CACHE_MAX_AGE_SECONDS = 604800L

    val apiServiceModule = module {
        declareApiServiceModule()
    }

    private fun Module.declareApiServiceModule() {
        single { provideApiService() }
    }

    /**
     * Runs once, the first time the singleton is resolved. The token use case comes from Koin, and
     * the cache interceptor is appended after createRetrofit's own auth and user-agent
     * interceptors.
     */
    private fun Scope.provideApiService(): AppStoreCMApi {
        val interceptors = arrayOf(
            createCacheInterceptor(CACHE_MAX_AGE_SECONDS),
        )
        return AppStoreCMApi.create(
            retrofit = createRetrofit(
                baseUrl = getBaseUrl(),
                getAuthenticationTokenUseCase = get(),
                interceptors = interceptors,
                cache = provideHttpCache(),
            ),
        )
    }
}
