package com.galrebex.car.garage.ui.experimental.selectvin

import com.galrebex.car.garage.domain.experimental.inputvin.getSelectableVinListUseCase
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import viewscope.analytics
import viewscope.getAnalyticsScreenName
import viewscope.navigation
import viewscope.orchestrator
import viewscope.resolvePresentable
import viewscope.screenName
import viewscope.viewDataMapper
import viewscope.viewScope

/**
 * Everything here lives in the SelectVinView scope, so each view gets its own navigation,
 * analytics, view data and orchestrator.
 */
fun selectVinModule() = module {
    viewScope<SelectVinView> {
        // This is the analytics screen name read by getAnalyticsScreenName.
        screenName { "selectVin_view" }
        navigation { createNavigation() }
        analytics { createAnalytics() }
        viewDataMapper { createViewData() }
        // Also bound as Orchestrator, so lookups by the general type find this one.
        orchestrator { createOrchestrator() } bind Orchestrator::class
    }
}


/**
 * The orchestrator only gets the actions side of the presentable. The list loader is passed in as
 * a suspend function.
 */
private fun Scope.createOrchestrator(): SelectVinOrchestrator {
    return SelectVinOrchestrator.createOrchestrator(
        presentable = resolvePresentable(),
        navigation = get(),
        analytics = get(),
        viewCoroutineScope = get(),
        getSelectableVinListUseCase = getSelectableVinListUseCase(),
        sendVinSelectedEventUseCase = get(),
    )
}

private fun Scope.createAnalytics() =
    SelectVinAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get(),
    )

private fun Scope.createNavigation() =
    SelectVinNavigation(
        backNavigation = get(),
    )

private fun Scope.createViewData() = SelectVinContract.createPresentable()
