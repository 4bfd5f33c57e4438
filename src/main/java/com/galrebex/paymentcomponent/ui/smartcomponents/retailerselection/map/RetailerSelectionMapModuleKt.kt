/*
 * Registers Koin factories for the retailer map destination's scope: screen name, retailer use
 * case, navigation, analytics, view data mapper and orchestrator. Each factory resolves its own
 * inputs from the same scope through scope.get(), so the orchestrator can depend on objects
 * registered beside it. The view data mapper is built by the contract companion's createViewModel.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map

import com.galrebex.navigation.destinations.paymentcomponent.RetailerSelectionMapDestination
import com.galrebex.paymentcomponent.domain.usecase.GetRetailersUseCase
import com.galrebex.paymentcomponent.domain.usecase.createGetRetailersUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Always returns the same fixed name, and reads neither scope nor parameters.
 */
fun screenName(scope: Scope, parameters: ParametersHolder): String {
    return "RetailerSelectionMap"
}

fun retailerSelectionMapScreenModule(): Module = module {
    parchScope<RetailerSelectionMapDestination> {
        screenName { params -> screenName(this, params) }

        scoped { params -> createUseCase(this, params) }

        navigation { params -> createNavigation(this, params) }

        analytics { params -> createAnalytics(this, params) }

        viewDataMapper { coroutineScope -> createViewDataMapper(this, coroutineScope) }

        orchestrator { params -> createOrchestrator(this, params) }
    }
}

fun createUseCase(scope: Scope, parameters: ParametersHolder): GetRetailersUseCase {
    return GetRetailersUseCase.createGetRetailersUseCase(
        retailersRepository = scope.get(),
        getCarMarketUseCase = scope.get(),
    )
}

internal fun createNavigation(scope: Scope, parameters: ParametersHolder): RetailerSelectionNavigation {
    return RetailerSelectionNavigation(
        navigation = scope.get(),
        backNavigation = scope.get(),
    )
}

/**
 * Takes the tracking screen name from the scope through getAnalyticsScreenName, and the base
 * tracker from scope.get().
 */
fun createAnalytics(scope: Scope, parameters: ParametersHolder): RetailerSelectionMapAnalytics {
    return RetailerSelectionMapAnalytics(
        screenName = scope.getAnalyticsScreenName(),
        baseAnalytics = scope.get(),
    )
}

/**
 * Reads neither scope nor coroutineScope, and returns a new view model each time it is invoked.
 */
internal fun createViewDataMapper(
    scope: Scope,
    coroutineScope: CoroutineScope,
): RetailerSelectionMapContract.RetailerSelectionMapViewModelContract {
    return RetailerSelectionMapContract.createViewModel()
}

/**
 * Each orchestrator input is looked up by type in this scope, so each must be resolvable there
 * when the orchestrator is created, or the lookup fails.
 */
internal fun createOrchestrator(scope: Scope, parameters: ParametersHolder): RetailerSelectionMapViewOrchestrator {
    return RetailerSelectionMapViewOrchestrator.createOrchestrator(
        presentable = scope.get(),
        navigation = scope.get(),
        analytics = scope.get(),
        viewCoroutineScope = scope.get(),
        getRetailersUseCase = scope.get(),
    )
}
