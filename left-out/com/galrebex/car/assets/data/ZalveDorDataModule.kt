/*
 * Registers a Koin module that builds the Retrofit client for CarSoftwareReleaseNotesApi and the
 * repository and data sources around it. The API and the questions repository are singletons,
 * while analytics and the four data sources are factories, so Koin builds a new one on each
 * injection. The remote data source gets the API by the same qualifier it was registered under,
 * and the remote data-store source gets its store from the application context.
 */
package com.galrebex.car.assets.data

import analytics.Analytics
import analytics.getInstance
import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.car.assets.data.datasource.ZalveDorCachingDataSource
import com.galrebex.car.assets.data.datasource.ZalveDorLocalDataSource
import com.galrebex.car.assets.data.datasource.ZalveDorRemoteDataSource
import com.galrebex.car.assets.data.datasource.ZalveDorRemoteDataStoreDataSource
import com.galrebex.car.assets.data.datasource.create
import com.galrebex.car.assets.data.repository.create
import com.galrebex.car.assets.network.graphQLUrlsUseCase
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.featureflags.features.car.assets.getCasCacheConfiguration
import com.galrebex.featureflags.features.car.assets.supportsCasGraphQLCache
import com.galrebex.retrofit.RetrofitConfig as RetrofitClientBuilder
import com.galrebex.retrofit.RetrofitConverterFactory
import com.galrebex.retrofit.authorizationInterceptor
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.defaultHeadersInterceptor
import com.galrebex.retrofit.graphQLUrlInterceptor
import com.galrebex.retrofit.jsonConverterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import questions.QuestionsRepository
import releasenotes.CarSoftwareReleaseNotesApi
import retrofit2.Retrofit

private const val CAR_ASSETS_DATA_STORE = "zalveDorDataStore"

/**
 * The delegate keeps one DataStore for this file name per process; the remote data-store factory
 * below reads it through androidContext().
 */
private val Context.zalveDorDataStore by preferencesDataStore(CAR_ASSETS_DATA_STORE)

/**
 * This qualifier must match on both sides: the API registered below and the lookup in
 * ZalveDorRemoteDataSource.
 */
private val zalveDorApiQualifier = named("zalveDorApi")

@Suppress("ObjectPropertyNaming")
val zalveDorDataModule = module {
    // As a singleton, the HTTP client and its interceptors are built once and shared by every
    // remote data source created later.
    single<CarSoftwareReleaseNotesApi>(zalveDorApiQualifier) {
        // Only baseUrl and client are read from this builder, and client is replaced before it is
        // read.
        val builder = RetrofitClientBuilder()
        builder.client = createHttpClient(
            defaultHeadersInterceptor(),
            authorizationInterceptor(),
            graphQLUrlInterceptor(graphQLUrlsUseCase()),
        )
        // Base URL and client come from the shared builder, followed by both converter factories.
        Retrofit.Builder()
            .baseUrl(builder.baseUrl)
            .client(builder.client)
            .addConverterFactory(RetrofitConverterFactory)
            .addConverterFactory(jsonConverterFactory())
            .build()
            .create(CarSoftwareReleaseNotesApi::class.java)
    }

    // The Job parents the coroutines launched in this scope, and Dispatchers.Default keeps them
    // off the main thread.
    single<QuestionsRepository> {
        QuestionsRepository.create(
            get(),
            get(),
            getCarInformationUseCase(),
            CoroutineScope(Job() + Dispatchers.Default),
        )
    }

    // Runs getInstance() on each injection; whether that returns a shared object depends on that
    // method.
    factory<Analytics> { Analytics.getInstance() }

    factory<ZalveDorCachingDataSource> {
        ZalveDorCachingDataSource.create(
            get(),
            get(),
        )
    }

    factory<ZalveDorLocalDataSource> {
        ZalveDorLocalDataSource.create(
            context = androidContext(),
            imageLoader = get(),
        )
    }

    // Without this qualifier Koin would look for an unqualified API binding, which this module
    // does not register.
    factory<ZalveDorRemoteDataSource> {
        ZalveDorRemoteDataSource.create(
            get(zalveDorApiQualifier),
            get(),
        )
    }

    // Both feature-flag calls run each time Koin creates this source, so each instance gets the
    // values current at that moment.
    factory<ZalveDorRemoteDataStoreDataSource> {
        ZalveDorRemoteDataStoreDataSource.create(
            dataStore = androidContext().zalveDorDataStore,
            isCasGraphQLCacheSupported = supportsCasGraphQLCache(),
            cacheConfig = getCasCacheConfiguration(),
        )
    }
}
