/*
 * Builds a SolveLorWidgetOrchestrator from plain function values and collaborators, so callers
 * such as the Koin module can supply use cases as lambdas. The factory is an extension on the
 * interface's empty companion, which lets it read like a static constructor. It returns the
 * interface type, so callers never depend on SolveLorWidgetOrchestratorImpl directly.
 */
package com.galrebex.solvelor.ui.widget.base

import car.availability.UnavailableState
import com.galrebex.auth.domain.usecase.SuspendBooleanSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Factory function to create SolveLorWidgetOrchestrator.
 */
fun SolveLorWidgetOrchestrator.Companion.createSolveLorWidgetOrchestrator(
    deleteWidgetUseCase: suspend (vin: String) -> Unit,
    getIsAuthenticatedUseCase: SuspendBooleanSource,
    getCarAvailabilityStatusUseCase: (vin: String) -> StateFlow<UnavailableState?>,
    getVinForWidgetUseCase: suspend (widgetId: String) -> Flow<String?>,
    getClimateStatusServiceUseCase: (vin: String) -> Unit,
    getLockStatusUseCase: (vin: String) -> Unit,
    startClimateServiceUseCase: (vin: String) -> Unit,
    stopClimateServiceUseCase: (vin: String) -> Unit,
    startLockUseCase: (vin: String) -> Unit,
    coroutineScope: CoroutineScope,
    widgetPresenter: WidgetPresenter,
    widgetNavigation: WidgetNavigation,
    isKeyguardSecure: () -> Boolean,
    ): SolveLorWidgetOrchestrator {

    // Each argument is passed through by name, with no wrapping or defaults. Adding a dependency
    // therefore means adding it both to this signature and to this constructor call.
    return SolveLorWidgetOrchestratorImpl(
        deleteWidgetUseCase = deleteWidgetUseCase,
        getIsAuthenticatedUseCase = getIsAuthenticatedUseCase,
        getCarAvailabilityStatusUseCase = getCarAvailabilityStatusUseCase,
        getVinForWidgetUseCase = getVinForWidgetUseCase,
        getClimateStatusServiceUseCase = getClimateStatusServiceUseCase,
        getLockStatusUseCase = getLockStatusUseCase,
        startClimateServiceUseCase = startClimateServiceUseCase,
        stopClimateServiceUseCase = stopClimateServiceUseCase,
        startLockUseCase = startLockUseCase,
        coroutineScope = coroutineScope,
        widgetPresenter = widgetPresenter,
        widgetNavigation = widgetNavigation,
        isKeyguardSecure = isKeyguardSecure,
    )
}
