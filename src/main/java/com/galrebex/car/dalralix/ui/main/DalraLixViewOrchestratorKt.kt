package com.galrebex.car.dalralix.ui.main

import bravenor.DalraLixStatus
import milatec.DalraLixNavigator
import car.availability.UnavailableState
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Accepts plain functions instead of use case objects, except for the enablers use case.
 * getDalraLixSnapshot is passed on as getDalraLixStatus, and the two other use cases
 * lose their suffix. Only getCarAvailabilityStatusUseCase keeps its name.
 */
internal fun DalraLixViewOrchestrator.Companion.createDalraLixViewOrchestrator(
    vin: String,

    presentable: DalraLixContract.DalraLixPresenter,
    analytics: DalraLixAnalytics,
    navigation: DalraLixNavigator,

    viewCoroutineScope: CoroutineScope,

    getDalraLixSnapshot: (String) -> StateFlow<DalraLixStatus>,
    startDalraLix: (String) -> Unit,
    stopDalraLix: (String) -> Unit,
    getDalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
    getOutsideAirQualityUseCase: suspend (String) -> OutsideAirQuality,
    getCarAvailabilityStatusUseCase: (String) -> StateFlow<UnavailableState?>,
): DalraLixViewOrchestrator = DalraLixViewOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    analytics = analytics,
    navigation = navigation,
    getDalraLixSnapshot = getDalraLixSnapshot,
    startDalraLix = startDalraLix,
    stopDalraLix = stopDalraLix,
    getDalraLixEnablersUseCase = getDalraLixEnablersUseCase,
    getOutsideAirQualityUseCase = getOutsideAirQualityUseCase,
    getCarAvailabilityStatusUseCase = getCarAvailabilityStatusUseCase,
    viewCoroutineScope = viewCoroutineScope,
    )
