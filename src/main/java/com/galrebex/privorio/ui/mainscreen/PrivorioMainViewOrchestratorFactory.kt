package com.galrebex.privorio.ui.mainscreen

import app.privorio.Timer
import app.privorio.Privorio

import com.galrebex.featureflags.domain.HasConfigurationChecker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Builds the screen's orchestrator behind the PrivorioMainView2 interface, so callers never see the
 * implementation class. Use cases arrive as suspend lambdas, so callers can pass plain functions
 * instead of use-case objects.
 */
internal fun PrivorioMainView2.Companion.create(
    presentable: PrivorioMainContract.PrivorioMainActions,
    navigation: PrivorioMainNavigator,
    analytics: PrivorioAnalytics,
    userMarket: String,
    privorioOnlyUser: Boolean,
    privorioId: String,
    getPrivoRioSubscriptionUseCase: suspend (String) -> Flow<Result<Privorio>>,
    getWallboxesListSubscriptionUseCase: suspend () -> Flow<Result<List<String>>>,
    getWallboxesFlowUseCase: suspend () -> Flow<List<Privorio>>,
    getPrivorioUseCase: suspend (String) -> Result<Privorio>,
    pauseChargingSessionUseCase: suspend (String, Boolean) -> Result<Privorio>,
    rebootPrivorioUseCase: suspend (String) -> Result<Privorio>,
    supportsPrivorioConnectToWiFi: HasConfigurationChecker,
    confirmTimerUseCase: suspend (String, String) -> Result<Timer>,
    deleteTimerUseCase: suspend (String, String) -> Result<String>,
    overrideDelayUseCase: suspend (String) -> Result<Privorio>,
    viewCoroutineScope: CoroutineScope,
): PrivorioMainView2 {
    // Arguments are positional and must follow the constructor's order. Several share a type (two
    // Strings, three suspend (String) -> Result<Privorio>), so swapping them would still compile.
    return PrivorioMainViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        userMarket,
        privorioOnlyUser,
        privorioId,
        getPrivoRioSubscriptionUseCase,
        getWallboxesListSubscriptionUseCase,
        getWallboxesFlowUseCase,
        getPrivorioUseCase,
        pauseChargingSessionUseCase,
        rebootPrivorioUseCase,
        supportsPrivorioConnectToWiFi,
        confirmTimerUseCase,
        deleteTimerUseCase,
        overrideDelayUseCase,
        viewCoroutineScope,
    )
}
