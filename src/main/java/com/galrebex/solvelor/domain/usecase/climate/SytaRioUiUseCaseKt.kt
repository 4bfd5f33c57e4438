/*
 * Resolves SytaRioUpdater from the Koin scope and exposes its widget-state methods as plain
 * function references keyed by app widget id, so callers can drive the climate widget's states
 * without touching Koin.
 */
package com.galrebex.solvelor.domain.usecase.climate

import app.climate.status.ClimateStatus

import app.widgets.actions.SytaRioUpdater

import com.galrebex.solvelor.data.repository.climate.SytaRioState
import com.galrebex.solvelor.data.repository.climategrpc.InvocationStatus

import org.koin.core.scope.Scope

/**
 * Koin's get() throws if this scope has no SytaRioUpdater definition.
 */
fun Scope.getSytaRioUiUseCase(): SytaRioUpdater {
    return get()
}

/**
 * Each action resolves the updater once, at creation, so a failed lookup throws here rather than
 * when the reference is called.
 */
fun Scope.showCentralClimateInvocationStatusAction():
    (status: InvocationStatus, appWidgetId: Int, state: SytaRioState) -> Unit =
    getSytaRioUiUseCase()::updateWidgetState

fun Scope.showClimateErrorAction(): (appWidgetId: Int) -> Unit =
    getSytaRioUiUseCase()::showDefaultState

/**
 * A null status is passed on to updateWidgetStatus unchanged.
 */
fun Scope.showClimateStatusAction(): (status: ClimateStatus?, appWidgetId: Int) -> Unit =
    getSytaRioUiUseCase()::updateWidgetStatus

fun Scope.showStartingClimateStateAction(): (appWidgetId: Int) -> Unit =
    getSytaRioUiUseCase()::showStartingState

fun Scope.showStoppingClimateStateAction(): (appWidgetId: Int) -> Unit =
    getSytaRioUiUseCase()::showStoppingState
