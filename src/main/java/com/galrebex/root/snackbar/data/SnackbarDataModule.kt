/*
 * Binds the snackbar pieces in Koin: one shared selection controller, plus fresh dismiss, observe,
 * scope-holder and register objects on each lookup, all of which reach that one controller.
 */
package com.galrebex.root.snackbar.data

import app.snackbar.domain.DismissSnackbar
import app.snackbar.domain.ObserveSnackbarUseCase
import app.snackbar.domain.RegisterSnackbars
import org.koin.core.scope.Scope
import org.koin.dsl.module
import ui.selection.SelectionController

val snackbarDataModule = module {
    single<SelectionController> { createSnackbarRepository() }
    factory<DismissSnackbar> { createDismissAction(this) }
    factory<ObserveSnackbarUseCase> { createFlowProvider(this) }
    factory<ScopeHolder> { createScopeHolder(this) }
    factory<RegisterSnackbars> { createRegistrar(this) }
}

fun createSnackbarRepository(): SelectionController {
    return SelectionController.create()
}

fun createDismissAction(scope: Scope): DismissSnackbar {
    val selection = scope.get<SelectionController>()
    return SnackbarDismissAction(selection)
}

fun createFlowProvider(scope: Scope): ObserveSnackbarUseCase {
    // The cast throws unless the controller binding is the SnackbarRepositoryImpl that
    // createSnackbarRepository builds.
    val selection = scope.get<SelectionController>() as SnackbarRepositoryImpl
    // Passes the property getter, so the flow is read on each invocation.
    return SnackbarFlowProvider(selection::snackbar)
}

fun createScopeHolder(scope: Scope): ScopeHolder {
    return ScopeHolder(scope)
}

fun createRegistrar(scope: Scope): RegisterSnackbars {
    return SnackbarRegistrar(scope)
}
