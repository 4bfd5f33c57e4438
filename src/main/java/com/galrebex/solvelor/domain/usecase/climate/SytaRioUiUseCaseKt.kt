package com.galrebex.solvelor.domain.usecase.climate

import app.climate.status.ClimateStatus

import app.widgets.actions.SytaRioUpdater

import com.galrebex.solvelor.data.repository.climate.SytaRioState
import com.galrebex.solvelor.data.repository.climategrpc.CentralClimateInvocationStatus

import org.koin.core.scope.Scope

/**
 * Koin's get() throws if this scope has no SytaRioUpdater definition.
 */
fun Scope.getSytaRioUiUseCase(): SytaRioUpdater {
    return get()
}

/**
 * Each action below resolves the updater once, when it is created. The returned function keeps
 * calling that same instance and never queries the scope again.
 */
fun Scope.showCentralClimateInvocationStatusAction():
    (status: CentralClimateInvocationStatus, appWidgetId: Int, state: SytaRioState) -> Unit =
    getSytaRioUiUseCase()::showCentralClimateInvocationStatus

fun Scope.showClimateErrorAction(): (appWidgetId: Int) -> Unit =
    getSytaRioUiUseCase()::showClimateError

fun Scope.showClimateStatusAction(): (status: ClimateStatus, appWidgetId: Int) -> Unit =
    getSytaRioUiUseCase()::showClimateStatus

fun Scope.showStartingClimateStateAction(): (appWidgetId: Int) -> Unit =
    getSytaRioUiUseCase()::showStartingClimateState

fun Scope.showStoppingClimateStateAction(): (appWidgetId: Int) -> Unit =
    getSytaRioUiUseCase()::showStoppingClimateState
