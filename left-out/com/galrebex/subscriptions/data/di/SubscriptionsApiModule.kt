/*
 * Builds a Koin module that registers two API clients, one per server config. Each client wraps a
 * Retrofit instance made from its config's base URL, an injected dependency and an HTTP client.
 */
package com.galrebex.subscriptions.data.di

import com.galrebex.retrofit.okHttpClient
import com.galrebex.subscriptions.data.api.NaSubscriptionsApi
import com.galrebex.subscriptions.data.api.NaSubscriptionsServerConfig
import com.galrebex.subscriptions.data.api.SubscriptionsApi
import com.galrebex.subscriptions.data.api.SubscriptionsServerConfig
import com.galrebex.subscriptions.data.api.create
import com.galrebex.subscriptions.data.api.createNaRetrofit
import com.galrebex.subscriptions.data.api.createRetrofit
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module

fun subscriptionsApiModule(
    subscriptionsServerConfig: SubscriptionsServerConfig,
    naSubscriptionsServerConfig: NaSubscriptionsServerConfig,
) = module {
    // Koin's single builds the client on first request and then reuses it for every caller.
    single<SubscriptionsApi> {
        // get() resolves the second argument by type from the Koin graph, so that type must be
        // registered in a loaded module.
        SubscriptionsApi.create(createRetrofit(subscriptionsServerConfig.baseUrl, get(), okHttpClient()))
    }
    single<NaSubscriptionsApi> {
        // Level NONE means the interceptor given to createNaRetrofit logs nothing.
        NaSubscriptionsApi.create(
            createNaRetrofit(
                naSubscriptionsServerConfig.baseUrl,
                get(),
                okHttpClient(),
                HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE },
            )
        )
    }
}
