/*
 * Wires the car software release notes feature into Koin. Two repositories are registered as
 * singletons. One is backed by a REST API at the configured support server URL, and the other by a
 * GraphQL service looked up by qualifier. The use cases and the query are factories that capture
 * method references on those singletons, so every new instance calls the same repository.
 */
package com.galrebex.car.software.data.releasenotes

import com.galrebex.car.software.data.releasenotes.cloud.CarSupportApi
import com.galrebex.car.software.data.releasenotes.graphql.graphQlUrls
import com.galrebex.car.software.domain.releasenotes.CarModelInfoUseCase
import com.galrebex.car.software.domain.releasenotes.CarReleaseNotesQuery
import com.galrebex.car.software.domain.releasenotes.CarReleaseNotesRepository
import com.galrebex.car.software.domain.releasenotes.CarReleaseNotesUseCase
import com.galrebex.car.software.data.releasenotes.CarSoftwareReleaseNotesRepository
import com.galrebex.car.software.domain.releasenotes.MarketContentUseCase
import com.galrebex.retrofit.RetrofitConfig as RetrofitClientBuilder
import com.galrebex.retrofit.UnitConverterFactory as RetrofitFactories
import com.galrebex.retrofit.authInterceptor
import com.galrebex.retrofit.converterFactory
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.graphQlUrlInterceptor
import com.galrebex.retrofit.headerInterceptor
import graphqlapi.CarSoftwareReleaseNotesGraphQlService
import org.koin.core.qualifier.named
import org.koin.dsl.module
import provider.Provider
import provider.create
import retrofit2.Retrofit
import serverconfig.VolvoCareServerConfig

/**
 * The server config is captured by the definitions below and read only when each singleton is
 * first created.
 */
fun carSupportModule(
    supportVolvoCareServer: VolvoCareServerConfig,
) = module {
    single<CarSoftwareReleaseNotesRepository> {
        val builder = RetrofitClientBuilder()
        builder.baseUrl = supportVolvoCareServer.url
        // Retrofit tries converter factories in the order they are added, so RetrofitFactories
        // gets the first chance at each type before converterFactory.
        val carSupportApi = Retrofit.Builder()
            .baseUrl(builder.baseUrl)
            .client(builder.client)
            .addConverterFactory(RetrofitFactories)
            .addConverterFactory(converterFactory)
            .build()
            .create(CarSupportApi::class.java)
        CarSoftwareReleaseNotesRepository.fromCloudApi(carSupportApi)
    }
    // This qualifier string must match the one passed to get in the repository definition below
    // exactly, or that lookup fails at runtime.
    single<CarSoftwareReleaseNotesGraphQlService>(named("carSoftwareRelaseNotesApi")) {
        val builder = RetrofitClientBuilder()
        // Unlike the REST client, this one leaves baseUrl at the builder's default and replaces
        // the client with one built from the auth, header and GraphQL URL interceptors.
        builder.client = createHttpClient(
            authInterceptor(),
            headerInterceptor(),
            graphQlUrlInterceptor(graphQlUrls()),
        )
        Retrofit.Builder()
            .baseUrl(builder.baseUrl)
            .client(builder.client)
            .addConverterFactory(RetrofitFactories)
            .addConverterFactory(converterFactory)
            .build()
            .create(CarSoftwareReleaseNotesGraphQlService::class.java)
    }
    // Factory scope yields a new Provider on each lookup, but the singleton repository below looks
    // one up only once.
    factory<Provider> { Provider.create() }
    single<CarReleaseNotesRepository> {
        val builder = RetrofitClientBuilder()
        builder.baseUrl = supportVolvoCareServer.url
        // Built here but not passed to the repository below.
        val carSupportApi = Retrofit.Builder()
            .baseUrl(builder.baseUrl)
            .client(builder.client)
            .addConverterFactory(RetrofitFactories)
            .addConverterFactory(converterFactory)
            .build()
            .create(CarSupportApi::class.java)
        CarReleaseNotesRepository.fromGraphQlService(
            get<CarSoftwareReleaseNotesGraphQlService>(named("carSoftwareRelaseNotesApi")),
            get<Provider>(),
        )
    }
    // Each factory call creates a new use case, but the bound reference always points at the one
    // repository instance.
    factory { CarReleaseNotesUseCase(get<CarReleaseNotesRepository>()::getCarReleaseNotes) }
    factory { CarReleaseNotesQuery(get<CarSoftwareReleaseNotesRepository>()::getCarReleaseNotes) }
    factory { CarModelInfoUseCase(get<CarSoftwareReleaseNotesRepository>()::getCarModelInfo) }
    factory { MarketContentUseCase(get<CarSoftwareReleaseNotesRepository>()::getMarketContentByCountryCode) }
}
