/*
 * Resolves WidgetActions from the Koin scope and exposes its methods as function references that
 * take a String.
 */
package com.galrebex.solvelor.domain.usecase.climate

import app.widgets.actions.WidgetActions

import org.koin.core.scope.Scope

fun Scope.getClimateServiceUseCase(): WidgetActions {
    return get()
}

/**
 * The WidgetActions instance is resolved when this runs, not each time the returned reference is
 * invoked.
 */
fun Scope.startClimateStatusAction(): (String) -> Unit = getClimateServiceUseCase()::dismissWidget

fun Scope.startClimateAction(): (String) -> Unit = getClimateServiceUseCase()::showWidget

fun Scope.stopClimateAction(): (String) -> Unit = getClimateServiceUseCase()::refreshWidget
