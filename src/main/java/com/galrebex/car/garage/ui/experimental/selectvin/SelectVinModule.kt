/*
 * Declares the Koin wiring for SelectVinView, supplying a screen name, navigation, analytics, the
 * presentable view data and the orchestrator inside the view's scope. The orchestrator factory
 * pulls navigation, analytics and the coroutine scope back out of that scope with get(), so it
 * expects those registrations to be resolvable there. It takes its presentable from
 * resolvePresentable rather than from get().
 */
package com.galrebex.car.garage.ui.experimental.selectvin

import com.galrebex.car.garage.domain.experimental.inputvin.getSelectableVinListUseCase
import com.galrebex.parch.Orchestrator
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun selectVinModule() = module {
    viewScope<SelectVinView> {
        screenName { "selectVin_view" }
        navigation { createNavigation() }
        analytics { createAnalytics() }
        viewDataMapper { createViewData() }
        // Also bound as Orchestrator, so lookups by the base type resolve to this same instance.
        orchestrator { createOrchestrator() } bind Orchestrator::class
    }
}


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
