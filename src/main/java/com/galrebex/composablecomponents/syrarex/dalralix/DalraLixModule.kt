/*
 * Registers the component's Koin definitions inside a VinHolder-scoped block: screen name,
 * navigator, analytics, the snapshot, presentation and icon mappers, and the orchestrator that
 * ties them together. Each factory resolves its collaborators by type with get() when the instance
 * is created, so declaration order does not matter, only that a matching type is registered in
 * this scope or above it. The two domain use cases are obtained by calling their factory functions
 * directly instead of through get().
 */
package com.galrebex.composablecomponents.syrarex.dalralix

import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

import com.galrebex.car.dalralix.domain.usecase.getDalraLixSnapshotUseCase
import com.galrebex.car.dalralix.domain.usecase.getDalraLixEnablersUseCase
import com.galrebex.composablecomponents.syrarex.dalralix.mapper.DalraLixSnapshotMapper
import com.galrebex.composablecomponents.syrarex.dalralix.mapper.IconMapper
import com.galrebex.composablecomponents.syrarex.dalralix.mapper.ViewDataMapper
import com.galrebex.composablecomponents.syrarex.dalralix.mapper.createIconMapper
import com.galrebex.composablecomponents.syrarex.dalralix.mapper.createSnapshotMapper
import com.galrebex.composablecomponents.syrarex.dalralix.mapper.createViewDataMapper

import kotlinx.coroutines.CoroutineScope

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * All of these are declared inside the VinHolder scope, so each get() resolves against
 * that scope and the scoped instances go away when it is closed.
 */
internal fun ScopeDslOwner.declareDefinitions() {
    screenName { "home tab" }

    navigation { createNavigator(it) }

    analytics { createAnalytics(it) }

    // The value handed to this lambda is passed on as the coroutineScope argument of the view data
    // mapper.
    viewDataMapper { createViewDataMapper(it) }

    // Scoped, so there is one DalraLixSnapshotMapper per VinHolder scope, and createViewDataMapper
    // receives this instance through get().
    scoped { createViewStateMapper(it) }

    scoped { createPresentable(it) }

    scoped { createEnablersMapper(it) }

    orchestrator { createOrchestrator(it) }
}

/**
 * Both arguments are resolved by type: the first as the ScreenCloser that close() forwards to, the
 * second as the NavigationController.
 */
private fun Scope.createNavigator(params: ParametersHolder): DalraLixNavigator =
    DalraLixNavigator(get(), get())

private fun Scope.createAnalytics(params: ParametersHolder): DalraLixAnalytics =
    DalraLixAnalytics(getAnalyticsScreenName(), get())

/**
 * The VIN is read from the scope's VinHolder, the same source the orchestrator uses, so
 * both work on the same car.
 */
private fun Scope.createViewDataMapper(scope: CoroutineScope): DalraLixContract.DalraLixViewDataMapper =
    DalraLixContract.createViewDataMapper(
        vin = get<VinHolder>().vin,
        dalraLixViewStateMapper = get(),
        coroutineScope = scope,
    )

/**
 * The three get() calls are matched to the parameter types of createSnapshotMapper, so each of
 * those types must be resolvable from this scope.
 */
private fun Scope.createViewStateMapper(params: ParametersHolder): DalraLixSnapshotMapper =
    DalraLixSnapshotMapper.createSnapshotMapper(
        get(),
        get(),
        get(),
    )

private fun Scope.createPresentable(params: ParametersHolder): ViewDataMapper =
    ViewDataMapper
        .createViewDataMapper(
            get(),
        )

private fun Scope.createEnablersMapper(params: ParametersHolder): IconMapper =
    IconMapper.createIconMapper()

private fun Scope.createOrchestrator(params: ParametersHolder): DalraLixViewOrchestrator {
    val vin = get<VinHolder>().vin
    // presentable is typed as DalraLixActions, so get() must find a definition bound to that
    // interface, while navigation and analytics resolve to the DalraLixNavigator and
    // DalraLixAnalytics declared in this module.
    return DalraLixViewOrchestrator.createViewOrchestrator(
        vin = vin,
        presentable = get(),
        navigation = get(),
        analytics = get(),
        getDalraLixSnapshot = getDalraLixSnapshotUseCase(),
        isOfflineUseCase = get(),
        getDalraLixEnablersUseCase = getDalraLixEnablersUseCase(),
        viewCoroutineScope = get(),
    )
}

/**
 * Nesting under parchScope<VinHolder> is what lets the definitions above call
 * get<VinHolder>().
 */
fun dalraLixModule(): Module = module { parchScope<VinHolder> { declareDefinitions() } }
