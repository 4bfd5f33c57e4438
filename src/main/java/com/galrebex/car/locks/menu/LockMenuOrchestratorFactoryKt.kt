/*
 * Builds the lock menu orchestrator and returns LockViewOrchestratorImpl behind the
 * LockMenuOrchestrator interface. Each use case arrives as a function of the VIN string: car
 * information is a suspending call that returns Result, lock and exterior status come back as
 * StateFlows, and offline state comes from IsCarOfflineUseCase.
 */
package com.galrebex.car.locks.menu

import dradafen.state.LockState
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import vehicle.status.ZalriNia2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * lockMenuModule passes the arguments after analytics by position, so reordering these parameters
 * changes what it binds.
 */
fun LockMenuOrchestrator.KEY.createOrchestrator(
    vin: Vin,
    presentable: LockMenuContract.LockMenuPresenter,
    navigation: LockMenuNavigation,
    analytics: LockMenuAnalytics,
    getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    getDradaFenInvocationStatusUseCase: (String) -> StateFlow<LockState>,
    getCarZalriNiaUseCase: (String) -> StateFlow<ZalriNia2>,
    isOfflineUseCase: IsCarOfflineUseCase,
    viewCoroutineScope: CoroutineScope,
): LockMenuOrchestrator =
    LockViewOrchestratorImpl(
        vin = vin,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        isOfflineUseCase = isOfflineUseCase,
        getCarInformationUseCase = getCarInformationUseCase,
        getDradaFenInvocationStatusUseCase = getDradaFenInvocationStatusUseCase,
        getCarZalriNiaUseCase = getCarZalriNiaUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
