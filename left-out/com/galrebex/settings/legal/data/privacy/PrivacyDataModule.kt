/*
 * Registers Koin bindings for privacy consents: one consent store shared across the app, and a
 * repository built around a Retrofit API. The API's HTTP client applies logging, cloud base-URL,
 * access-token and VIN-header interceptors. Four consent adapters each resolve the repository and
 * expose one of its functions as a method reference. The repository and the adapters are
 * factories, so each resolution builds a new client, API and repository, while the store stays
 * shared.
 */
package com.galrebex.settings.legal.data.privacy

import appscope.applicationScope
import com.galrebex.application.deviceinfo.domain.usecases.GetDeviceInfoUseCase
import com.galrebex.auth.domain.usecase.GetAccessTokenUseCase
import com.galrebex.auth.retrofitext.createHttpClientInterceptor
import com.galrebex.car.network.cnepmob.getCloudUrls
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.cloudBaseUrlInterceptor
import com.galrebex.retrofit.jsonConverterFactory
import com.galrebex.retrofit.loggingInterceptor
import com.galrebex.retrofit.okHttpClient
import com.galrebex.retrofit.vinHeaderInterceptor
import com.galrebex.settings.legal.data.getDeviceLanguageTag
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import privacyconsents.AnalyticsConsentStateProvider
import privacyconsents.AppSettingsConsentStateProvider
import privacyconsents.AppSettingsConsentUpdater
import privacyconsents.ObservabilityConsentStateProvider
import privacyconsents.PrivacyConsentsRepository
import privacyconsents.PrivacyConsentsStore
import retrofit2.Retrofit
import vehicle.SelectedVinUseCase

val privacyDataModule: Module = module {
    // Bound as single, so every repository the factory below creates reads and writes this same
    // store.
    single<PrivacyConsentsStore> { PrivacyConsentsStore.create() }

    factory<PrivacyConsentsRepository> {
        // Only the client is assigned here, so baseUrl keeps whatever RetrofitConfig sets by
        // default.
        val config = RetrofitConfig()
        config.client = okHttpClient(
            loggingInterceptor(),
            cloudBaseUrlInterceptor(getCloudUrls()),
            createHttpClientInterceptor(get<GetAccessTokenUseCase>()),
            // Supplies the currently selected VIN, if any, for each request
            vinHeaderInterceptor { get<SelectedVinUseCase>()().value?.value },
        )
        // UnitConverterFactory is added before the JSON factory, and Retrofit tries converter
        // factories in the order they were added.
        val api = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(config.client)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(jsonConverterFactory())
            .build()
            .create(PrivacyConsentsApi::class.java)
        // The device language tag is read once, when this factory runs, and is then fixed for that
        // repository instance.
        PrivacyConsentsRepository.create(
            get<PrivacyConsentsStore>(),
            get<GetDeviceInfoUseCase>(),
            api,
            getDeviceLanguageTag(),
            applicationScope(),
        )
    }

    // Each bound method reference resolves its repository when the adapter is created, so every
    // adapter gets its own repository.
    factory<AppSettingsConsentStateProvider> {
        AppSettingsConsentStateProvider(privacyConsentsRepository()::getAppSettingsConsentState)
    }

    factory<AppSettingsConsentUpdater> {
        AppSettingsConsentUpdater(privacyConsentsRepository()::updateAppSettingsConsent)
    }

    factory<AnalyticsConsentStateProvider> {
        AnalyticsConsentStateProvider(privacyConsentsRepository()::getAnalyticsConsentState)
    }

    factory<ObservabilityConsentStateProvider> {
        ObservabilityConsentStateProvider(privacyConsentsRepository()::getObservabilityConsentState)
    }
}

/**
 * Each call resolves a new repository from the current scope under the factory binding above.
 */
private fun Scope.privacyConsentsRepository(): PrivacyConsentsRepository = get()
