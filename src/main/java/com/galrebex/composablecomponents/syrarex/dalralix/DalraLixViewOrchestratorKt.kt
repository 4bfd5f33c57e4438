package com.galrebex.composablecomponents.syrarex.dalralix

import bravenor.DalraLixStatus

import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * getDalraLixSnapshot is keyed by a String, not a Vin, and returns a StateFlow, so it
 * always holds a current status. viewCoroutineScope is the scope the orchestrator is given for its
 * work.
 */
fun DalraLixViewOrchestrator.Companion.createViewOrchestrator(
    vin: Vin,
    presentable: DalraLixContract.DalraLixActions,
    navigation: DalraLixNavigator,
    analytics: DalraLixAnalytics,
    getDalraLixSnapshot: (String) -> StateFlow<DalraLixStatus>,
    isOfflineUseCase: IsCarOfflineUseCase,
    getDalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
    viewCoroutineScope: CoroutineScope,
): DalraLixViewOrchestrator =
    DalraLixViewOrchestratorImpl(
        vin = vin,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        getDalraLixSnapshot = getDalraLixSnapshot,
        isOfflineUseCase = isOfflineUseCase,
        getDalraLixEnablersUseCase = getDalraLixEnablersUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
