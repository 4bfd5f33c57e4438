/*
 * Registers the services data layer with Koin as singletons: a repository backed by a Retrofit
 * API, plus four wrappers that each delegate to one repository method. The API's HTTP client
 * stacks interceptors for default headers, base URL routing, authentication and a VIN header. Each
 * wrapper resolves the repository from the same scope when it is created, so the repository is
 * built before any wrapper.
 */
package com.galrebex.settings.legal.data.services

import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.car.garage.domain.garage.vinProvider
import com.galrebex.car.network.cnepmob.cloudUrls
import com.galrebex.retrofit.RetrofitClientBuilder
import com.galrebex.retrofit.RetrofitFactories
import com.galrebex.retrofit.baseUrlInterceptor
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.createVinHeaderInterceptor
import com.galrebex.retrofit.defaultHeadersInterceptor
import com.galrebex.retrofit.retrofitCallAdapterFactory
import com.galrebex.settings.legal.data.deviceLanguageTag
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import services.ServiceStatusFetcher
import services.ServiceUpdater
import services.ServicesFetcher
import services.ServicesRepository
import services.ServicesStatusFetcher

/**
 * Koin module for services data layer.
 *
 * Provides:
 * - ServicesRepository (single)
 * - ServicesFetcher (single) - get all services list
 * - ServiceStatusFetcher (single) - get specific service status
 * - ServicesStatusFetcher (single) - get all services status
 * - ServiceUpdater (single) - update service status
 */
val servicesDataModule: Module = module {
    // Repository
    single<ServicesRepository> {
        // The builder holds the configured client, and its baseUrl() and httpClient() are read
        // back when the Retrofit instance is assembled below.
        val builder = RetrofitClientBuilder()
        // The VIN lambda is evaluated whenever the interceptor invokes it, so it reads the
        // provider's current value rather than a value captured at module setup.
        builder.setHttpClient(
            createHttpClient(
                interceptors = arrayOf(
                    defaultHeadersInterceptor(this),
                    cloudUrls().baseUrlInterceptor(),
                    createAuthInterceptor(get<AuthUseCase>()),
                    createVinHeaderInterceptor { vinProvider().invoke().value }
                )
            )
        )

        val api = Retrofit.Builder()
            .baseUrl(builder.baseUrl())
            .client(builder.httpClient())
            .addConverterFactory(RetrofitFactories.converterFactory)
            .addCallAdapterFactory(retrofitCallAdapterFactory())
            .build()
            .create(ServicesApi::class.java)

        // deviceLanguageTag() is called once, when this singleton is created, so later device
        // language changes do not reach this repository instance.
        ServicesRepository.create(
            api = api,
            acceptLanguage = deviceLanguageTag()
        )
    }

    // Use cases - delegate to repository
    single<ServicesFetcher> { ServicesFetcher(servicesRepository::getServices) }
    single<ServiceStatusFetcher> { ServiceStatusFetcher(servicesRepository::getServiceStatus) }
    single<ServicesStatusFetcher> { ServicesStatusFetcher(servicesRepository::getServicesStatus) }
    single<ServiceUpdater> { ServiceUpdater(servicesRepository::updateService) }
}

/**
 * Each access calls get(), which returns the one ServicesRepository singleton defined above.
 */
private val Scope.servicesRepository: ServicesRepository
    get() = get()
