/*
 * Koin module wiring the release-notes feature. It binds a qualified Retrofit ReleaseNotesApi, a
 * single repository built from that API, and factories exposing the repository's two methods as
 * domain use cases. The repository resolves the API by the same qualifier, and Koin builds each
 * binding lazily on first request.
 */
package com.galrebex.car.software.data.releasenotes

import com.galrebex.car.software.data.releasenotes.graphql.ReleaseNotesApi
import com.galrebex.car.software.data.releasenotes.graphql.getSupportGraphQLBaseUrl
import com.galrebex.car.software.domain.releasenotes.CarSoftwareReleaseNotesProvider
import com.galrebex.car.software.domain.releasenotes.HasCarSoftwareReleaseNotesUseCase
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.converterFactory
import com.galrebex.retrofit.createApolloClientNameInterceptor
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.retrofit.buildClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The repository must request the API with this same qualifier, or resolution fails.
 */
private val carSoftwareReleaseNotesQualifier = named("carSoftwareReleaseNotesApi")

internal val carSoftwareReleaseNotesModule = module {

    single<ReleaseNotesApi>(carSoftwareReleaseNotesQualifier) {
        val config = RetrofitConfig()
        // The base URL is applied by an interceptor built from getSupportGraphQLBaseUrl.
        config.client = buildClient(
            interceptors = arrayOf(
                createUserAgentInterceptor(),
                createApolloClientNameInterceptor(),
                createBaseUrlInterceptor(getSupportGraphQLBaseUrl()),
            ),
        )
        // UnitConverterFactory is added before converterFactory, so Retrofit offers each type to
        // it first.
        Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(config.client)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(ReleaseNotesApi::class.java)
    }

    single<CarSoftwareReleaseNotesRepository> {
        CarSoftwareReleaseNotesRepository.createCarSoftwareReleaseNotesRepository(
            graphQlApi = get(carSoftwareReleaseNotesQualifier),
            resourceLoader = get(),
        )
    }

    factory<CarSoftwareReleaseNotesProvider> {
        // A method reference on the single repository is bound here, so every new provider shares
        // that one instance.
        CarSoftwareReleaseNotesProvider(get<CarSoftwareReleaseNotesRepository>()::getCarReleaseNotes)
    }

    factory<HasCarSoftwareReleaseNotesUseCase> {
        HasCarSoftwareReleaseNotesUseCase(get<CarSoftwareReleaseNotesRepository>()::hasReleaseNotes)
    }
}
