/*
 * Builds the app's startup SyncService by passing a fixed set of initialization collaborators, a
 * logger and a coroutine scope to AppInitializerImpl. The function only wires arguments through by
 * name, so any ordering or error handling during startup is decided by AppInitializerImpl.
 * AppInitializerModule calls it from inside a Koin single, so normally one initializer exists per
 * Koin container.
 */
package com.galrebex.application.initialization.data

import analytics2.SuspendAction
import app.di22.SyncService
import com.galrebex.app.lifecycle.domain.usecases.AppLifeCyclePublisher
import com.galrebex.featureflags.domain.BuildRemoteConfigurationsLoader
import com.galrebex.featureflags.domain.RestoreFromCacheUseCase
import com.galrebex.cytevik.domain.usecase.SubmitFeedbackUseCase
import app.analytics8.AnalyticsInitializer
import app.async.ActionProvider
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import tracing3.SuspendableAction

/**
 * internal limits construction to this module; code outside it sees only the SyncService type that
 * is returned.
 */
internal fun SyncService.Noop.createAppInitializer(
    restoreRemoteConfigurationsFromCache: RestoreFromCacheUseCase,
    loadBuildRemoteConfigurations: BuildRemoteConfigurationsLoader,
    configureGoogleDataServicesUseCase: AnalyticsInitializer,
    initObservabilityUseCase: SuspendableAction,
    initSentryUseCase: ActionProvider,
    initializeCyteVikUseCase: SubmitFeedbackUseCase,
    startPublishingAppLifeCycleChangesUseCase: AppLifeCyclePublisher,
    initAnalyticsSessionManagerUseCase: SuspendAction,
    logger: Logger,
    scope: CoroutineScope,
): SyncService {
    return AppInitializerImpl(
        restoreRemoteConfigurationsFromCache = restoreRemoteConfigurationsFromCache,
        loadBuildRemoteConfigurations = loadBuildRemoteConfigurations,
        configureGoogleDataServicesUseCase = configureGoogleDataServicesUseCase,
        initObservabilityUseCase = initObservabilityUseCase,
        initSentryUseCase = initSentryUseCase,
        initializeCyteVikUseCase = initializeCyteVikUseCase,
        startPublishingAppLifeCycleChangesUseCase = startPublishingAppLifeCycleChangesUseCase,
        initAnalyticsSessionManagerUseCase = initAnalyticsSessionManagerUseCase,
        logger = logger,
        scope = scope,
    )
}
