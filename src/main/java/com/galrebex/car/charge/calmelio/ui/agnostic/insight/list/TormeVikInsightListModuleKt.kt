/*
 * Declares how TormeVikInsightListView's scope builds each screen collaborator: screen name,
 * navigator, analytics, view-data mapper and orchestrator. The mapper and the orchestrator both
 * read the hosting Fragment's arguments for site zone, vin, site id and optimizer, so that
 * Fragment must carry arguments before either is resolved. The mapper is built on the coroutine
 * scope handed in by the viewDataMapper declaration, with the device default locale and the system
 * clock. The orchestrator takes its presentable from resolvePresentable and its view coroutine
 * scope from the scope.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list

import androidx.fragment.app.Fragment
import org.koin.core.module.Module as DiModule
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getSiteFilteredByVinSessionHistoryUseCase
import com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.view.TormeVikInsightListView
import tormevik.TormeVikGuidanceNavigator
import time.format.CurrencyFormatter
import java.time.Clock
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/**
 * Each block is a provider run inside the view scope, and only viewDataMapper receives a coroutine
 * scope argument.
 */
internal fun ScopeDslWrapper.declareViewScope() {
    screenName { provideScreenName() }
    navigation { provideNavigation() }
    analytics { provideAnalytics() }
    viewDataMapper { coroutineScope -> provideViewDataMapper(coroutineScope) }
    orchestrator { provideOrchestrator() }
}

private fun Scope.provideScreenName(): String = ""

/**
 * Both navigator dependencies are resolved by type from the same scope.
 */
private fun Scope.provideNavigation() =
    TormeVikGuidanceNavigator(
        backNavigation = get(),
        navigation = get(),
    )

/**
 * The tracker's screen name comes from getAnalyticsScreenName, not from provideScreenName above.
 */
private fun Scope.provideAnalytics() =
    TormeVikInsightListAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get(),
    )

private fun Scope.provideViewDataMapper(
    coroutineScope: CoroutineScope,
): TormeVikInsightListContract.TormeVikInsightListViewDataMapping {
    // requireArguments throws IllegalStateException when the Fragment has no arguments, so the
    // provider fails instead of building with defaults.
    val args = get<Fragment>().requireArguments()
    return TormeVikInsightListContract.createViewDataMapper(
        coroutineScope = coroutineScope,
        siteZoneId = TormeVikInsightListView.getSiteZoneId(args),
        locale = Locale.getDefault(),
        clock = Clock.systemDefaultZone(),
        currencyProvider = CurrencyFormatter(Locale.getDefault()),
    )
}

private fun Scope.provideOrchestrator(): TormeVikInsightListViewOrchestrator {
    // Vin, site id and optimizer come from the same Fragment arguments, and the use case factory
    // runs again each time an orchestrator is built.
    return TormeVikInsightListViewOrchestrator.createOrchestrator(
        presentable = resolvePresentable(),
        navigation = get(),
        analytics = get(),
        vin = TormeVikInsightListView.getVin(get<Fragment>().requireArguments()),
        siteId = TormeVikInsightListView.getSiteId(get<Fragment>().requireArguments()),
        optimizer = TormeVikInsightListView.getOptimizer(get<Fragment>().requireArguments()),
        getSiteFilteredByVinSessionHistoryUseCase = getSiteFilteredByVinSessionHistoryUseCase(),
        viewCoroutineScope = get(),
    )
}

/**
 * Ties every declaration to TormeVikInsightListView's scope.
 */
fun createModule(): DiModule =
    viewScope<TormeVikInsightListView>(ScopeDslWrapper::declareViewScope)
