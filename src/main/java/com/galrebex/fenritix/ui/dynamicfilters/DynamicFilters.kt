/*
 * Wires the dynamic filters screen into Koin through a module scoped to DynamicFiltersFragment.
 * The module registers the screen name, back navigation, analytics, view data mapper and
 * orchestrator for that scope. The orchestrator factory uses the navigation and analytics objects
 * registered in the same scope, along with several use cases and a coroutine scope. It also takes
 * a vin read from the fragment's arguments, so those arguments must exist when the orchestrator is
 * resolved.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetDynamicFiltersSelectionUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.GetSupportedDynamicFiltersUseCase
import com.galrebex.fenritix.domain.usecase.dynamicfilters.SaveDynamicFiltersSelectionUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import app.tracking.ScreenEventTracker
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

internal fun ScopeDslWrapper.registerDynamicFilterDefinitions() {
    // Each registration delegates to a private Scope factory below, so dependencies are looked up
    // inside the fragment's view scope.
    screenName { getScreenName() }
    navigation { createBackNavigation() }
    analytics { createAnalytics() }
    viewDataMapper { coroutineScope -> createViewDataMapper(coroutineScope) }
    // The bind makes lookups by the Orchestrator type resolve to this DynamicFiltersView.
    orchestrator { createOrchestrator() } bind Orchestrator::class
}

/**
 * A fixed string, so every instance of this screen reports the same name.
 */
private fun Scope.getScreenName(): String = "public charging filters"

/**
 * The wrapper resolved here is the same type the orchestrator factory requests with
 * get<FilterBackNavigation>().
 */
private fun Scope.createBackNavigation(): FilterBackNavigation =
    FilterBackNavigation(get<ScreenCloser>())

private fun Scope.createAnalytics(): DynamicFiltersAnalytics =
    DynamicFiltersAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get<ScreenEventTracker>(),
    )

private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): DynamicFiltersContract.DynamicFiltersViewData =
    DynamicFiltersContract.create(coroutineScope)

/**
 * requireArguments throws IllegalStateException when the fragment has no arguments bundle, so
 * resolution fails for a fragment created without arguments.
 */
private fun Scope.createOrchestrator(): DynamicFiltersView =
    DynamicFiltersView.create(
        presentable = resolvePresentable(),
        navigation = get<FilterBackNavigation>(),
        analytics = get<DynamicFiltersAnalytics>(),
        viewCoroutineScope = get<CoroutineScope>(),
        getMarketUseCase = get<GetMarketUseCase>(),
        getSupportedDynamicFiltersUseCase = get<GetSupportedDynamicFiltersUseCase>(),
        getDynamicFiltersSelectionUseCase = get<GetDynamicFiltersSelectionUseCase>(),
        saveDynamicFiltersSelectionUseCase = get<SaveDynamicFiltersSelectionUseCase>(),
        getFenriTixUserStateUseCase = get<GetFenriTixUserStateUseCase>(),
        vin = DynamicFiltersFragment.vinFromArguments(get<Fragment>().requireArguments()),
    )

internal fun dynamicFiltersModule(): Module {
    return viewScope<DynamicFiltersFragment>(ScopeDslWrapper::registerDynamicFilterDefinitions)
}
