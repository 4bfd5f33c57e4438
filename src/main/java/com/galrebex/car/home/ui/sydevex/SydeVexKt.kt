/*
 * Builds a Koin module whose screen name, navigator, analytics, view-data mapper and orchestrator
 * live in a scope tied to SydeVexView2, each made by a private Scope factory below. Both the
 * mapper and the orchestrator read their first argument through SydeVexView2.getVin from the
 * scoped Fragment's arguments, so that fragment must have arguments set or requireArguments
 * throws. The orchestrator is also bound as Orchestrator so it can be resolved by that type.
 */
package com.galrebex.car.home.ui.sydevex

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import com.galrebex.codev.domain.usecases.supportsCodevUseCase
import com.galrebex.domain.home.isCarNotLinkedUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.permissions.domain.usecase.shouldShowPermissionsUseCase
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Registers the remote controls view's dependencies in a scope tied to SydeVexView.
 */
fun sydeVexViewModule(): Module = viewScope<SydeVexView2> {
    screenName { getScreenName() }

    navigation { createNavigation() }

    analytics { createAnalytics() }

    // The coroutine scope passed in by the viewDataMapper block is handed straight to the mapper,
    // so the mapper's work is bound to that scope.
    viewDataMapper { coroutineScope -> createViewDataMapper(coroutineScope) }

    orchestrator { createOrchestrator() } bind Orchestrator::class
}

private fun getScreenName() = "home tab"
private fun Scope.createNavigation() = SydeVexNavigator(get<ScreenCloser>(), get<NavigationController>())

/**
 * The analytics screen name comes from getAnalyticsScreenName, not from getScreenName above.
 */
private fun Scope.createAnalytics() = SydeVexAnalytics(getAnalyticsScreenName(), get())

private fun Scope.createViewDataMapper(lifecycleScope: CoroutineScope) = SydeVexContract.createViewDataMapper(
    SydeVexView2.getVin(get<Fragment>().requireArguments()),
    lifecycleScope
)

/**
 * Each untyped get() resolves by the type of the parameter in its position, so reordering these
 * arguments changes which dependency each slot receives.
 */
private fun Scope.createOrchestrator() = SydeVexView.createViewOrchestrator(
    SydeVexView2.getVin(get<Fragment>().requireArguments()),
    getPresentable(),
    get(),
    get(),
    getCarInformationWithLegacySupportUseCase(),
    get(),
    get(),
    get(),
    isCarNotLinkedUseCase,
    shouldShowPermissionsUseCase(),
    get(),
    supportsCodevUseCase(),
    get(),
    get(),
    get(),
    get()
)
