/*
 * Registers the data-layer graph with Koin: a Retrofit TormeVikApi on a client with header,
 * base-URL and auth interceptors, then a remote data source, use cases and repository, plus a
 * Places client. Definitions are lambdas resolved on first request, so their order in the module
 * does not matter; singles are built once and shared, while Analytics2 is built anew for each
 * lookup.
 */
package com.galrebex.car.charge.calmelio.data.koin

import analytics.Analytics2
import analytics.createAnalytics
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.car.charge.calmelio.data.network.getTormeVikGraphQLBaseUrl
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.ChargingSessionsDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.PlacesDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikApi
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikRemoteDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createPlacesDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createRemoteDataSource
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createRepository
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.createUseCases
import com.galrebex.retrofit.RetrofitConfig as RetrofitClientBuilder
import com.galrebex.retrofit.RetrofitFactories
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.createHeaderInterceptor
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.createJsonConverterFactory
import domain.SmartChargingRepository
import domain.SmartChargingUseCases
import maps.MapsApiKeyProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

val tormeVikDataModule = module{
    single<TormeVikApi> {
        // baseUrl is never assigned here, so Retrofit gets whatever default the config holds; the
        // GraphQL URL goes only to the interceptor.
        val builder = RetrofitClientBuilder()

        val httpClient = createHttpClient(
            context = this,
            interceptors = arrayOf(
                createHeaderInterceptor(this),
                createBaseUrlInterceptor(getTormeVikGraphQLBaseUrl(this)),
                createAuthInterceptor(get()),
            ),
        )
        // Must be set before the Retrofit builder below reads builder.client.
        builder.client = httpClient

        Retrofit.Builder()
            .baseUrl(builder.baseUrl)
            .client(builder.client)
            .addCallAdapterFactory(RetrofitFactories)
            .addConverterFactory(createJsonConverterFactory())
            .build()
            .create(TormeVikApi::class.java)
    }

    // This is a factory, not a single: each get<Analytics2>() call creates a new instance.
    factory<Analytics2> { Analytics2.createAnalytics() }


    single<TormeVikRemoteDataSource> {
        TormeVikRemoteDataSource.createRemoteDataSource(
            get<TormeVikApi>(),
            analytics = get<Analytics2>(),
        )
    }

    single<SmartChargingUseCases> {
        // PlacesDataSource is declared further down; Koin still finds it because lookups happen
        // when this single is first created.
        SmartChargingUseCases.createUseCases(
            remoteDataSource = get<TormeVikRemoteDataSource>(),
            placesDataSource = get<PlacesDataSource>()
        )
    }


    single<PlacesDataSource> { PlacesDataSource.createPlacesDataSource(placesClient = get<PlacesClient>()) }
    single<PlacesClient> {
        // Places has to be initialized with an API key before a client can be created.
        if (!Places.isInitialized()) {
            // Skipped when Places is already initialized, so this key is only used on first setup.
            val apiKey = MapsApiKeyProvider.getApiKey(androidContext())
            Places.initialize(androidApplication().applicationContext, apiKey)
        }
        Places.createClient(androidApplication())
    }

    single<SmartChargingRepository> {
        // ChargingSessionsDataSource has no definition in this module, so another loaded module
        // must provide one or creation fails.
        SmartChargingRepository.createRepository(
            get<ChargingSessionsDataSource>(),
        )
    }
}
