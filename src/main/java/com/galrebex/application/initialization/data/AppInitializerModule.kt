/*
 * Koin module that provides the app's startup SyncService as a singleton and a fresh
 * AnalyticsInitializer on each request. The SyncService's analytics setup argument is resolved
 * through get(), so it comes from the factory declared below. The two remote configuration use
 * cases are instead built by calling their builder functions directly.
 */
package com.galrebex.application.initialization.data

import app.di22.SyncService
import com.galrebex.featureflags.domain.loadBuildRemoteConfigurations as loadBuildRemoteConfigurationsUseCase
import com.galrebex.featureflags.domain.restoreRemoteConfigurationsFromCache
import app.featureflags4.getSupportsDisableFirebaseCrashlytics
import app.analytics8.AnalyticsInitializer
import app.analytics8.createAnalyticsInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging4.LoggerHolder
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

val module : Module = module {
    // single means the initializer, and the scope it is given, are created once per Koin
    // container; SupervisorJob keeps one failed child coroutine from cancelling the scope's other
    // work.
    single<SyncService> {
        SyncService.Noop.createAppInitializer(
            restoreRemoteConfigurationsFromCache = restoreRemoteConfigurationsFromCache(),
            loadBuildRemoteConfigurations = loadBuildRemoteConfigurationsUseCase(),
            configureGoogleDataServicesUseCase = get(),
            initObservabilityUseCase = get(),
            initSentryUseCase = get(),
            initializeCyteVikUseCase = get(),
            startPublishingAppLifeCycleChangesUseCase = get(),
            initAnalyticsSessionManagerUseCase = get(),
            logger = LoggerHolder.logger,
            scope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
        )
    }
    factory<AnalyticsInitializer> {
        AnalyticsInitializer.createAnalyticsInitializer(
            getAnalyticsCollectionEnabledUseCase = get(),
            applicationContext = androidApplication(),
            supportsDisableFirebaseCrashlytics = getSupportsDisableFirebaseCrashlytics(),
        )
    }
}
