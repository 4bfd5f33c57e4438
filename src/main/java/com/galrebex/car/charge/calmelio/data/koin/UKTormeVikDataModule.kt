package com.galrebex.car.charge.calmelio.data.koin

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.featureflags.charging2.supportsOptimisedCharging
import calmelio.ChargingRepository
import calmelio.ChargingStatusFlows
import calmelio.ContractRepository
import com.galrebex.car.charge.calmelio.data.network.getTormeVikGraphQLBaseUrl
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikGraphQLDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikSearchSuggestionDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createSearchSuggestionDataSource
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.api
import com.galrebex.retrofit.buildClient
import com.galrebex.retrofit.setBaseUrl
import com.google.android.libraries.places.api.Places
import calmelio.TormeVikRepository
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.car.charge.calmelio.data.client.GraphQL
import com.galrebex.car.charge.calmelio.data.client.GraphQLImpl
import com.galrebex.car.charge.calmelio.data.client.ApolloClientProvider
import com.galrebex.car.charge.calmelio.data.client.TormeVikApolloClientImpl
import com.galrebex.car.charge.calmelio.data.network.tormeVikGraphQLBaseUrls
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikEvteRelDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikGraphQLDataSource2
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createEvteRelGrpcDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createEvteRelRepository
import com.galrebex.car.cloud.chronos.evteRelService
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createGraphQLDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createTormeVikRepository
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createUkTormeVikRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.createApolloClientNameInterceptor
import logging4.StackTraceLogger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val ukTormeVikDataModule = module {
    // The qualifier keeps this client apart from other OkHttpClient bindings. The Apollo client
    // below must request it with the same name.
    single<OkHttpClient>(
        named("SMART_CHARGING_APOLLO_CLIENT"),
    ) {
        val loggingInterceptor =
            HttpLoggingInterceptor().apply {
                // Production builds log nothing, while every other build logs full request and
                // response bodies. Keep this check so bodies never reach production logs.
                level = when (getBuildTypeUseCase()().isRelease) {
                    true -> HttpLoggingInterceptor.Level.NONE
                    else -> HttpLoggingInterceptor.Level.BODY
                }
            }

        createHttpClient(
            interceptors = arrayOf(
                createAuthInterceptor(get()),
                createApolloClientNameInterceptor(),
                loggingInterceptor,
            ),
        )
    }

    single<ApolloClientProvider> {
        TormeVikApolloClientImpl(
            getBaseUrl = tormeVikGraphQLBaseUrls(),
            httpClient = get(
                named("SMART_CHARGING_APOLLO_CLIENT"),
            ),
        )
    }

    // Resolves the TormeVikApolloClient single above, so every GraphQL call shares one
    // authenticated HTTP client.
    single<GraphQL> { GraphQLImpl(get()) }

    single<TormeVikGraphQLDataSource2> {
        TormeVikGraphQLDataSource2.createGraphQLDataSource(
            graphQL = get(),
        )
    }

    single<TormeVikRepository> {
        TormeVikRepository.createUkTormeVikRepository(
            tormeVikGraphQLDataSource = get(),
            dataStore = androidContext().ukTormeVikDataStore,
        )
    }

    // The agnostic charging repository that the promo and entry-card use cases (charging.chargingModule)
    // read. It shares the UK repository's DataStore file as its legacy store.
    single<ChargingRepository> {
        ChargingRepository.createTormeVikRepository(
            tormeVikGraphQLDataSource = get(),
            getAuthorizedUserUseCase = get(),
            supportsOptimisedChargingFeature = supportsOptimisedCharging,
            getCarInformationUseCase = get(),
            dataStore = androidContext().tormeVikDataStore,
            legacyDataStore = androidContext().ukTormeVikDataStore,
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
        )
    }

    // The legacy smart-charging screens' repository: charging-assistant GraphQL (Retrofit, base URL per environment)
    // and place search over a Places client set up as the FenriTix and map modules do.
    single<ContractRepository> {
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(androidContext().applicationContext, "YOUR_PLACES_API_KEY")
        }
        ContractRepository.createTormeVikRepository(
            TormeVikGraphQLDataSource.createGraphQLDataSource(
                RetrofitConfig().apply {
                    client = buildClient(arrayOf(createAuthInterceptor(get()), setBaseUrl(getTormeVikGraphQLBaseUrl())))
                }.api(),
                get(),
            ),
            // The setting places.file (a places file on this machine) gives the search the stand-in of stubs/places, as the map's.
            TormeVikSearchSuggestionDataSource.createSearchSuggestionDataSource(
                System.getProperty("places.file")?.let { places.PlacesFile.client(java.io.File(it)) } ?: Places.createClient(androidContext()),
            ),
        )
    }

    // The per-VIN charge-location status flows (at a location, its charge locations) that the legacy entry card's
    // use cases read, over the EvteRel gRPC service. Single, so every observer shares one flow per VIN.
    single<ChargingStatusFlows> {
        ChargingStatusFlows.createEvteRelRepository(
            tormeVikEvteRelGrpcDataSource = TormeVikEvteRelDataSource.createEvteRelGrpcDataSource(
                evteRelService = evteRelService(),
                headerBuilder = get(),
                chronosRequestBuilder = get(),
            ),
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
            logger = StackTraceLogger,
        )
    }
}

/**
 * One DataStore per file name: the promo-dismissed flag that the repository keeps lives here.
 */
private val Context.ukTormeVikDataStore: DataStore<Preferences> by preferencesDataStore("ukTormeVikDataStore")

private val Context.tormeVikDataStore: DataStore<Preferences> by preferencesDataStore("tormeVikDataStore")
