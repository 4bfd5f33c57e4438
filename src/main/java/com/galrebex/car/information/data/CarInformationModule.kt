/*
 * Builds the Koin wiring for car information: one shared repository that calls the car-information
 * REST API through a Retrofit client, and flow sources that wrap it. The repository is created
 * lazily, reading its feature flags once at that moment. When the fake-car-information flag is on,
 * it is wrapped in a fake repository that is given the real one and two providers of fake data.
 * Each flow source resolves that same singleton, so every caller observes the same repository's
 * state.
 */
package com.galrebex.car.information.data

import app.featureflags11.supportsHuanfuAsAccountLinking
import featuresupport.supportsFakeCarInformation
import featuresupport.supportsIcupVocmo
import featuresupport.supportsRemoteControlTypeMigration
import carinformation.CarInformationApi
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.car.information.data.mocked.LimitedCarInformationProvider
import com.galrebex.car.information.data.mocked.LinkedCarsProvider
import com.galrebex.car.information.data.mocked.createFakeCarInformationRepository
import com.galrebex.car.information.data.mocked.createLimitedCarInformationProvider
import com.galrebex.car.information.data.mocked.createLinkedCarsProvider
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.CarInformationRepository2 as CarInformationRepository
import com.galrebex.car.network.cnepmob.getC3RESTBaseUrl
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.buildClient as createOkHttpClient
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.retrofit.converterFactory
import java.io.File
import okhttp3.Cache
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create

/**
 * With createdAtStart = false, nothing here is built until something first asks Koin for one of
 * these types.
 */
public val CarInformationModule: Module =
module(createdAtStart = false) {
    // A single definition, so every flow source and every direct user shares one repository
    // instance and its cached state.
    single<CarInformationRepository> { createCarInformationRepository(this) }
    // A factory returns a new wrapper on each request, but each wrapper delegates to the singleton
    // above.
    factory<CarInformationFlowRepository> { createCarInformationFlowSource(this) }
}

private fun createCarInformationRepository(
    scope: Scope,
): CarInformationRepository {
    val retrofitConfig = RetrofitConfig()
    // Interceptors run in the listed order: user agent, then base URL, then auth. The HTTP cache
    // lives in cacheDir/carInformationApi and holds up to 2097152 bytes, which is 2 MiB.
    retrofitConfig.client = scope.createOkHttpClient(
        interceptors = arrayOf(
            scope.createUserAgentInterceptor(),
            createBaseUrlInterceptor(scope.getC3RESTBaseUrl()),
            createAuthInterceptor(scope.get<SuspendStringSource>()),
        ),
        cache = Cache(File(scope.androidContext().cacheDir, "carInformationApi"), 2097152L),
    )

    // Retrofit tries converter factories in the order they were added, so UnitConverterFactory
    // handles Unit results before the general converterFactory sees them.
    val api = Retrofit.Builder()
        .baseUrl(retrofitConfig.baseUrl)
        .client(retrofitConfig.client)
        .addConverterFactory(UnitConverterFactory)
        .addConverterFactory(converterFactory)
        .build()
        .create<CarInformationApi>()

    // The real repository is always built, even when the fake path is taken, because the fake
    // wrapper receives it.
    val repository = CarInformationRepository.createCarInformationRepository(
        api,
        supportsHuanfuAsAccountLinking = scope.supportsHuanfuAsAccountLinking(),
        supportsRemoteControlTypeMigration = scope.supportsRemoteControlTypeMigration(),
        supportsIcupVocmo = scope.supportsIcupVocmo(),
    )

    // The flag is read only once, when the singleton is created, so changing it later has no
    // effect until the repository is built again.
    return if (scope.supportsFakeCarInformation().invoke()) {
        // Both fake-data providers receive the same three flags that the real repository received.
        val limitedCarInformationProvider =
            LimitedCarInformationProvider.createLimitedCarInformationProvider(
                scope.supportsHuanfuAsAccountLinking(),
                scope.supportsRemoteControlTypeMigration(),
                scope.supportsIcupVocmo(),
            )
        val linkedCarsProvider = LinkedCarsProvider.createLinkedCarsProvider(
            scope.supportsHuanfuAsAccountLinking(),
            scope.supportsRemoteControlTypeMigration(),
            scope.supportsIcupVocmo(),
        )
        CarInformationRepository.createFakeCarInformationRepository(
            realCarInformationRepository = repository,
            loadFakeCarInformation = linkedCarsProvider,
            loadFakeLimitedCarInformation = limitedCarInformationProvider,
        )
    } else repository
}

/**
 * scope.get() resolves the single repository, so this requires the definition above to be in the
 * same Koin graph.
 */
private fun createCarInformationFlowSource(
    scope: Scope,
): CarInformationFlowRepository =
    CarInformationFlowRepository.asCarInformationFlowSource(
        carInformationRepository = scope.get(),
    )
