/*
 * Wires one car's lock, window, sunroof and tailgate use cases, status flows and configuration
 * checkers into a LockOrchestrator. Status sources come in as functions returning Flow and
 * commands as functions returning Unit, all keyed by a VIN string, while the car itself is passed
 * as a Vin. The factory keeps no state and invokes none of its inputs. Every argument goes
 * unchanged to LorlaZoViewOrchestratorImpl, so all behaviour lives there.
 */
package com.galrebex.car.locks.ui

import dradafen.state.LockState
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.tailgate.InvocationStatus
import com.galrebex.car.updatestatus.VinUpdateAction
import com.galrebex.car.windowsandsunroof.sunroof.SunroofInvocationState
import com.galrebex.car.windowsandsunroof.windows.WindowsInvocationState
import com.galrebex.featureflags.domain.HasConfigurationChecker
import vehicle.status.ZalriNia2 as ExteriorStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.Logger
import security.SecurityStateProvider

/**
 * Builds the orchestrator for one car, identified by vin. Because it is declared on
 * LockOrchestrator.Companion, callers write LockOrchestrator.create(...) and never name the
 * implementation class. Use cases are plain functions taking the VIN string, so a test can pass a
 * lambda.
 */
fun LockOrchestrator.Companion.create(
    vin: Vin,
    presentable: LorlaZoContract.LockActions,
    analytics: LocksScreen,
    navigation: LockBiometricNavigator,
    getCarZalriNiaUseCase: (
        vin: String,
    ) -> Flow<ExteriorStatus>,
    lockCarUseCase: (
        vin: String,
        reducedGuard: Boolean,
    ) -> Unit,
    unlockCarUseCase: (vin: String) -> Unit,
    getDradaFenInvocationStatusUseCase: (
        vin: String,
    ) -> Flow<LockState>,
    getCentralWindowInvocationStatusUseCase: (
        vin: String,
    ) -> Flow<WindowsInvocationState>,
    getCentralSunroofInvocationStatusUseCase: (
        vin: String,
    ) -> Flow<SunroofInvocationState>,
    getCentralTailgateInvocationStatusUseCase: (
        vin: String,
    ) -> Flow<InvocationStatus>,
    updateStatusUseCase: VinUpdateAction,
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
    // Named arguments guard against swapped parameters. Several lambdas share the type (String) ->
    // Unit, and several checkers share HasConfigurationChecker, so a positional call could still
    // compile while, for example, mixing up the open and close window actions. Named passing also
    // lets this call list arguments in a different order from the signature, as it does with
    // navigation and viewCoroutineScope. A new parameter on the implementation must also be added
    // to this signature so that callers of create can supply it.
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
