/*
 * Registers, inside a Koin scope tied to AddPromotionSheetDestination, the definitions for the
 * add-promotion sheet. One factory builds a HolderViewModel that wraps a new presenter. A second
 * factory takes the presenter out of a stored view model and binds it under the presenter's
 * supertypes. Navigation and the orchestrator are scoped, one instance per scope. The
 * orchestrator's arguments are resolved by type from this same scope, so these definitions are
 * registered together.
 */
package com.galrebex.fenritix.ui.promotions.add

import Uo.NavigationController
import app.di7.ScopeDslOwner
import app.di7.scopeDslOwner as wrapScopeDsl
import com.galrebex.navigation.destinations.publicharging.promotions.AddPromotionSheetDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

fun registerDefinitions(parchScope: ScopeDslOwner) {
    // Kept as a value so ViewModelDefinition can call it later with the coroutine scope it builds
    // for the view model.
    val createVM: (Scope, CoroutineScope) -> AddPromotionContract.AddPromotionPresenter =
        { scope, coroutineScope -> scope.createViewDataMapper(coroutineScope) }
    // One qualifier names the holder factory and is also handed to StoreViewModelDefinition, so
    // both refer to the same view model definition.
    val presenterQualifier = TypeQualifier(AddPromotionContract.AddPromotionPresenter::class)

    parchScope.scopeDsl.factory<HolderViewModel<AddPromotionContract.AddPromotionPresenter>>(
        presenterQualifier,
        ViewModelDefinition(presenterQualifier, createVM)
    )

    // the stored presenter is exposed under each of its supertypes
    parchScope.scopeDsl.factory<Any>(null, StoreViewModelDefinition(presenterQualifier)) binds
        // Each direct supertype's classifier is cast to KClass, so a request in this scope for any
        // of those types gets the presenter.
        AddPromotionContract.AddPromotionPresenter::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()

    parchScope.scopeDsl.scoped<AddPromotionSheetNavigation> { parameters ->
        createNavigationHelper(parameters)
    }

    // Also bound as Orchestrator, so a request for the general type in this scope gets this
    // sheet's orchestrator.
    parchScope.scopeDsl.scoped<AddPromotionSheetViewOrchestrator> { p ->
        createOrchestrator(p)
    }.bind<Orchestrator>()
}

private fun Scope.createViewDataMapper(
    coroutineScope: CoroutineScope
): AddPromotionContract.AddPromotionPresenter = AddPromotionContract.createPresenter(coroutineScope)

private fun Scope.createNavigationHelper(parameters: ParametersHolder): AddPromotionSheetNavigation {
    val screenCloser: ScreenCloser = get()
    val navigationController: NavigationController = get()
    return AddPromotionSheetNavigation(navigationController, screenCloser)
}

private fun Scope.createOrchestrator(
    parameters: ParametersHolder
): AddPromotionSheetViewOrchestrator {
    // The destination that owns the scope supplies the vin. The other arguments are plain type
    // lookups in the same scope.
    val navigationDestination: AddPromotionSheetDestination = get()
    return AddPromotionSheetViewOrchestrator.createAddPromotionSheetViewOrchestrator(
        presentable = get(),
        navigation = get(),
        activatePromotionUseCase = get(),
        vin = navigationDestination.vin,
        viewCoroutineScope = get(),
    )
}

/**
 * Each AddPromotionSheetDestination scope gets its own copy of the definitions above.
 */
fun createAddPromotionModule(): Module {
    return module {
        scope<AddPromotionSheetDestination> {
            registerDefinitions(wrapScopeDsl(this))
        }
    }
}
