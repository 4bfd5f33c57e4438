/*
 * Builds the home screen orchestrator from the VIN, the presentable that receives state,
 * navigation, analytics, and the use cases for remote start, stop, state, transition,
 * capabilities, duration and device security. Callers only get back the interface.
 */
package com.galrebex.car.soldero.ui.home

import com.galrebex.car.soldero.domain.usecase.SoldeRoInfoUseCase
import com.galrebex.car.soldero.domain.usecase.SoldeRoStateUseCase
import com.galrebex.car.soldero.domain.usecase.SoldeRoTransitionUseCase
import com.galrebex.car.soldero.domain.usecase.GetSoldeRoCountUseCase
import com.galrebex.car.soldero.domain.usecase.SaveDurationUseCase
import com.galrebex.car.soldero.domain.usecase.StartRemoteStartUseCase
import com.galrebex.car.soldero.domain.usecase.StopRemoteStartUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import soldero.SoldeRoAuthenticator
import kotlinx.coroutines.CoroutineScope
import security.SecurityStateProvider

/**
 * Arguments are passed in a different order than they are declared: the view coroutine scope
 * arrives fifth but goes to the implementation last. Any new parameter must be placed to match the
 * implementation's constructor order, not this list.
 */
internal fun SoldeRoHomeViewOrchestrator.Companion.createOrchestrator(
    vin: Vin,
    presentable: SoldeRoHomeContract.Presentable,
    navigation: SoldeRoAuthenticator,
    analytics: SoldeRoHomeViewAnalytics,
    viewCoroutineScope: CoroutineScope,
    startEngineRemotely: StartRemoteStartUseCase,
    stopEngineRemotely: StopRemoteStartUseCase,
    getSoldeRoState: SoldeRoStateUseCase,
    getSoldeRoTransition: SoldeRoTransitionUseCase,
    getSoldeRoCapabilities: SoldeRoInfoUseCase,
    saveSelectedSoldeRoDuration: SaveDurationUseCase,
    getDefaultSoldeRoRuntime: GetSoldeRoCountUseCase,
    deviceSecurityChecker: SecurityStateProvider,
    supportsPassSecurityCheck: HasConfigurationChecker,
): SoldeRoHomeViewOrchestrator = SoldeRoHomeViewOrchestratorImpl(
        vin,
        presentable,
        navigation,
        analytics,
        startEngineRemotely,
        stopEngineRemotely,
        getSoldeRoState,
        getSoldeRoTransition,
        getSoldeRoCapabilities,
        saveSelectedSoldeRoDuration,
        getDefaultSoldeRoRuntime,
        deviceSecurityChecker,
        supportsPassSecurityCheck,
        viewCoroutineScope)
