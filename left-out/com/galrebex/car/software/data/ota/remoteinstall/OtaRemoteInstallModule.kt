/*
 * Registers the OTA remote-install wiring in Koin. It holds one shared repository, backed by a
 * Retrofit API client, and one shared reminder cache, backed by Android storage. Each provider or
 * use case is a factory that wraps a single method reference from one of those singletons. Every
 * injection therefore gets a new thin wrapper, while the network client and cache state stay
 * shared. The cache needs Koin to have been started with an Android context.
 */
package com.galrebex.car.software.data.ota.remoteinstall

import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.auth.retrofitext.authInterceptor
import com.galrebex.car.network.cnepmob.cloudUrlsUseCase
import com.galrebex.car.software.domain.ota.remoteinstall.OtaCancelUseCase
import com.galrebex.car.software.domain.ota.remoteinstall.OtaInstallNowUseCase
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerProvider
import com.galrebex.car.software.domain.ota.remoteinstall.OtaRemoteInstallRepository
import com.galrebex.car.software.domain.ota.remoteinstall.OtaReminderSaver
import com.galrebex.car.software.domain.ota.remoteinstall.OtaReminderStateProvider
import com.galrebex.car.software.domain.ota.remoteinstall.OtaScheduleUseCase
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.RetrofitFactories
import com.galrebex.retrofit.cloudUrlInterceptor
import com.galrebex.retrofit.converterFactory
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.defaultInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

val otaRemoteInstallModule = module {

    single<OtaRemoteInstallRepository> {
        val config = RetrofitConfig()
        // The built client replaces the config's own, and its three interceptors are handed over
        // in the order shown.
        config.client = createHttpClient(
            defaultInterceptor(),
            cloudUrlInterceptor(cloudUrlsUseCase()),
            authInterceptor(get<AuthUseCase>()),
        )
        // The base URL comes from a new default RetrofitConfig.
        val api = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(config.client)
            .addCallAdapterFactory(RetrofitFactories)
            .addConverterFactory(converterFactory)
            .build()
            .create(OtaRemoteInstallApi::class.java)
        OtaRemoteInstallRepository.create(api)
    }

    // Because this is a single, the saver and the state provider below read and write the same
    // cache. androidContext() throws if Koin has no context registered.
    single { OtaReminderDialogCache(reminderStorage(androidContext())) }

    // The method reference is bound to the shared cache, so each call of the saver writes through
    // that instance.
    factory<OtaReminderSaver> {
        val dialogCache = get<OtaReminderDialogCache>()
        OtaReminderSaver(dialogCache::saveOtaReminderShown)
    }

    factory<OtaReminderStateProvider> {
        val dialogCache = get<OtaReminderDialogCache>()
        OtaReminderStateProvider(dialogCache::getIsReminderShown)
    }

    // The first of these four factories to be resolved also creates the repository singleton.
    factory<OtaInstallTimerProvider> {
        val repository = get<OtaRemoteInstallRepository>()
        OtaInstallTimerProvider(repository::getOtaInstallTimer)
    }

    factory<OtaInstallNowUseCase> {
        val repository = get<OtaRemoteInstallRepository>()
        OtaInstallNowUseCase(repository::installOtaUpdateNow)
    }

    factory<OtaScheduleUseCase> {
        val repository = get<OtaRemoteInstallRepository>()
        OtaScheduleUseCase(repository::scheduleOtaInstallation)
    }

    factory<OtaCancelUseCase> {
        val repository = get<OtaRemoteInstallRepository>()
        OtaCancelUseCase(repository::cancelOtaInstallation)
    }
}
