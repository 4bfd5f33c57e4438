/*
 * Registers the Koin definitions for the insurance selection screen inside a scope tied to
 * VeldaNoDestination. veldaNoModule opens that scope and runs declareDefinitions, which passes
 * each factory function below to a parch DSL helper. Each factory resolves its constructor
 * arguments by type from the same scope through get(). For example, the VeldaNoStateFactory that
 * createViewDataMapper needs can come from createStateFactory, which is registered with scoped.
 */
package com.galrebex.insurance.ui.newcarsales.veldano

import com.galrebex.navigation.destinations.insurance.VeldaNoDestination
import insurance.pricing.AddonsMapper
import insurance.pricing.MileageMapper
import insurance.pricing.PriceMapper
import insurance.pricing.createAddonsMapper
import insurance.pricing.createMileageMapper
import insurance.pricing.createPriceMapper
import veldano.VeldaNoStateFactory
import veldano.createVeldaNoStateFactory
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun ScopeDslOwner.declareDefinitions() {
    screenName { screenName(it) }
    navigation { createRouter(it) }
    analytics { createViewAnalytics(it) }
    // The mapper is held by a view model and exposed through the interfaces it implements.
    viewDataMapper { coroutineScope ->
        createViewDataMapper(coroutineScope)
    }
    orchestrator { createViewModel(it) }
    // The state factory and the three pricing mappers go through plain scoped, so the other
    // definitions here can resolve them with get().
    scoped { createStateFactory(it) }
    scoped { createInsuranceRepository(it) }
    scoped { createDataSource(it) }
    scoped { createLocalSource(it) }
}

/**
 * Returns the same literal whatever params holds.
 */
fun Scope.screenName(params: ParametersHolder): String = "insurance selection"

fun Scope.createRouter(params: ParametersHolder): VeldaNoNavigator =
    VeldaNoNavigator(get(), get(), get())

/**
 * The screen name comes from getAnalyticsScreenName, and the remaining four arguments are resolved
 * by type.
 */
fun Scope.createViewAnalytics(params: ParametersHolder): VeldaNoViewAnalytics = VeldaNoViewAnalytics(
    getAnalyticsScreenName(), get(), get(), get(), get()
)

/**
 * This takes the CoroutineScope handed in by the viewDataMapper helper rather than a
 * ParametersHolder, and it builds the mapper through the contract companion's create extension.
 */
fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): VeldaNoViewContract.VeldaNoViewData =
    VeldaNoViewContract.create(
        veldaNoStateFactory = get(),
        coroutineScope = coroutineScope
    )

fun Scope.createViewModel(params: ParametersHolder): VeldaNoView {
    // The destination is fetched on its own because only its displayOrderId is passed on. Each
    // untyped get() infers its type from its position in createVeldaNoView, so reordering these
    // arguments changes what gets resolved.
    val destination = get<VeldaNoDestination>()
    return VeldaNoView.createVeldaNoView(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        destination.displayOrderId
    )
}

/**
 * All four dependencies are resolved by type from the scope.
 */
internal fun Scope.createStateFactory(params: ParametersHolder): VeldaNoStateFactory =
    VeldaNoStateFactory.createVeldaNoStateFactory(get(), get(), get(), get())

/**
 * Provides the PriceMapper, built from one scoped dependency.
 */
fun Scope.createInsuranceRepository(params: ParametersHolder): PriceMapper = PriceMapper.createPriceMapper(get())

/**
 * The MileageMapper needs no dependencies.
 */
fun Scope.createDataSource(params: ParametersHolder): MileageMapper = MileageMapper.createMileageMapper()

/**
 * Provides the AddonsMapper, built from one scoped dependency.
 */
fun Scope.createLocalSource(params: ParametersHolder): AddonsMapper = AddonsMapper.createAddonsMapper(get())

// Definitions live in the scope of the insurance selection destination.
fun veldaNoModule(): Module = module {
    parchScope<VeldaNoDestination> { declareDefinitions() }
}
