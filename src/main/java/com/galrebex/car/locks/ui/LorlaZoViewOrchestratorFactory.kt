package com.galrebex.car.locks.ui

import dradafen.DradaFenInvocationStatus
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.tailgate.CentralTailgateInvocationStatus
import com.galrebex.car.updatestatus.UpdateStatusUseCase
import com.galrebex.car.windowsandsunroof.sunroof.SunroofInvocationStatus
import com.galrebex.car.windowsandsunroof.windows.WindowInvocationStatus
import com.galrebex.featureflags.domain.HasConfigurationChecker
import exterior.CarExteriorStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.Logger
import security.SecurityStateProvider

/**
 * Builds the orchestrator for one car, identified by vin. Because it is declared on
 * LockOrchestrator.Companion, callers write LockOrchestrator.create(...) and never name the
 * implementation class. Use cases are plain functions taking the VIN string, so a test can pass a
 * lambda. Exterior, window and sunroof status streams may emit null, but lock and tailgate streams
 * never do.
 */
fun LockOrchestrator.Companion.create(
    vin: Vin,
    presentable: LorlaZoViewPresenter,
    analytics: LorlaZoViewAnalytics,
    navigation: LorlaZoViewNavigation,
    getCarZalriNiaUseCase: (
        vin: String,
    ) -> Flow<CarExteriorStatus?>,
    lockCarUseCase: (
        vin: String,
        reducedGuard: Boolean,
    ) -> Unit,
    unlockCarUseCase: (vin: String) -> Unit,
    getDradaFenInvocationStatusUseCase: (
        vin: String,
    ) -> Flow<DradaFenInvocationStatus>,
    getCentralWindowInvocationStatusUseCase: (
        vin: String,
    ) -> Flow<WindowInvocationStatus?>,
    getCentralSunroofInvocationStatusUseCase: (
        vin: String,
    ) -> Flow<SunroofInvocationStatus?>,
    getCentralTailgateInvocationStatusUseCase: (
        vin: String,
    ) -> Flow<CentralTailgateInvocationStatus>,
    updateStatusUseCase: UpdateStatusUseCase,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    supportsC3ForceUpdateStatus: HasConfigurationChecker,
    deviceSecurityChecker: SecurityStateProvider,
    supportsWindowControl: HasConfigurationChecker,
    openWindowsControlUseCase: (vin: String) -> Unit,
    closeWindowsControlUseCase: (vin: String) -> Unit,
    openSunroofControlUseCase: (vin: String) -> Unit,
    closeSunroofControlUseCase: (vin: String) -> Unit,
    supportsTailgateControl: HasConfigurationChecker,
    tailgateUseCase: (vin: String) -> Unit,
    supportsSunroofClose: HasConfigurationChecker,
    supportsSunroofOpen: HasConfigurationChecker,
    viewCoroutineScope: CoroutineScope,
    logger: Logger,
): LockOrchestrator {
    // Every argument is passed by name, so this order may differ from the constructor's. Several
    // use cases share the type (vin: String) -> Unit and would swap silently if passed by
    // position. A new dependency must be added to both lists.
    return LorlaZoViewOrchestratorImpl(
        vin = vin,
        presentable = presentable,
        analytics = analytics,
        getCarZalriNiaUseCase = getCarZalriNiaUseCase,
        lockCarUseCase = lockCarUseCase,
        unlockCarUseCase = unlockCarUseCase,
        getDradaFenInvocationStatusUseCase = getDradaFenInvocationStatusUseCase,
        getCentralWindowInvocationStatusUseCase = getCentralWindowInvocationStatusUseCase,
        getCentralSunroofInvocationStatusUseCase = getCentralSunroofInvocationStatusUseCase,
        getCentralTailgateInvocationStatusUseCase = getCentralTailgateInvocationStatusUseCase,
        updateStatusUseCase = updateStatusUseCase,
        getCarInformationFlowUseCase = getCarInformationFlowUseCase,
        deviceSecurityChecker = deviceSecurityChecker,
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope,
        supportsC3ForceUpdateStatus = supportsC3ForceUpdateStatus,
        supportsWindowControl = supportsWindowControl,
        supportsTailgateControl = supportsTailgateControl,
        openWindowsControlUseCase = openWindowsControlUseCase,
        closeWindowsControlUseCase = closeWindowsControlUseCase,
        openSunroofControlUseCase = openSunroofControlUseCase,
        closeSunroofControlUseCase = closeSunroofControlUseCase,
        tailgateUseCase = tailgateUseCase,
        supportsSunroofClose = supportsSunroofClose,
        supportsSunroofOpen = supportsSunroofOpen,
        logger = logger,
    )
}
