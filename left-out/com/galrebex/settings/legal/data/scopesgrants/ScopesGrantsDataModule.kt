/*
 * Koin module that builds one ScopesGrantsRepository backed by a Retrofit API. The builder gets an
 * HTTP client with interceptors for headers, base URL, auth token and selected VIN. Its client and
 * base URL then feed Retrofit, and the resulting API goes to the repository with the device
 * language tag.
 */
package com.galrebex.settings.legal.data.scopesgrants

import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.auth.retrofitext.createTokenInterceptor
import com.galrebex.car.garage.domain.garage.selectedVinUseCase
import com.galrebex.car.network.cnepmob.getCloudBaseUrl
import com.galrebex.retrofit.RetrofitClientBuilder
import com.galrebex.retrofit.RetrofitFactories
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.createCallAdapterFactory
import com.galrebex.retrofit.createHeadersInterceptor
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.createVinHeaderInterceptor
import com.galrebex.settings.legal.data.getDeviceLanguageTag
import com.galrebex.settings.legal.domain.scopesgrants.ScopesGrantsRepository
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Exposes a [ScopesGrantsRepository] through DI.
 */
val scopesGrantsDataModule = module {
    // Koin `single` keeps one instance per container, so this block runs once on first injection.
    single<ScopesGrantsRepository> {
        with(RetrofitClientBuilder()) {
            // The VIN is given as a lambda, so the interceptor can read the current selection when
            // it calls it, not a value fixed here.
            httpClient(
                createHttpClient(
                    interceptors = arrayOf(
                        createHeadersInterceptor(),
                        createBaseUrlInterceptor(getBaseUrl = getCloudBaseUrl()),
                        createTokenInterceptor(authUseCase = get<AuthUseCase>()),
                        createVinHeaderInterceptor(vinProvider = { selectedVinUseCase().invoke().value }),
                    ),
                ),
            )
            // The declared type is what `create()` infers the service interface from.
            val api: ScopesGrantsApi = Retrofit.Builder()
                .client(client())
                .baseUrl(baseUrl())
                .addConverterFactory(RetrofitFactories.gsonConverterFactory)
                .addCallAdapterFactory(createCallAdapterFactory())
                .build()
                .create()
            // The language tag is read once here, since the singleton is built only once.
            ScopesGrantsRepository.create(scopesGrantsApi = api, getDeviceLanguageTag())
        }
    }
}
