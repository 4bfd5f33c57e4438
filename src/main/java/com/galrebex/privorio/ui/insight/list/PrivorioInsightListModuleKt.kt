package com.galrebex.privorio.ui.insight.list

import androidx.fragment.app.Fragment
import app.valneto.DelegatingBackNavigation
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.privorio.domain.usecase.getSessionsHistoryUseCase
import com.galrebex.privorio.ui.insight.list.PrivorioInsightListContract.PrivorioInsightListViewModel
import com.galrebex.privorio.ui.insight.list.view.PrivorioInsightListFragment
import app.locale.time.DateTimeHelper
import app.di7.ScopeDslWrapper
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Registers required dependencies for the Insight List screen.
 *
 * Declares and provides all screen-scoped dependencies, including screen name, navigation,
 * analytics, view data mapper, and view orchestrator.
 *
 * @param this@registerDefinitions DSL wrapper for registering module scoped dependencies.
 */
private fun ScopeDslWrapper.registerDefinitions() {
    // Every definition here lives in the PrivorioInsightListFragment scope, so each is created once
    // per fragment scope.
    screenName { provideScreenName() }
    scopeDsl.scoped { provideNavigation() }
    scopeDsl.scoped { provideAnalytics() }
    // The mapper gets its own DateTimeHelper, plus the device's default zone and locale as they
    // are when provideViewDataMapper runs.
    viewDataMapper { coroutineScope -> provideViewDataMapper(coroutineScope) }
    // provideOrchestrator calls requireArguments on the scoped Fragment, which throws
    // IllegalStateException if the fragment has no arguments. bind also makes the orchestrator
    // resolvable as Orchestrator.
    scopeDsl.scoped { provideOrchestrator() } bind Orchestrator::class
}

internal fun Scope.provideScreenName(): String {
    return ""
}

/**
 * Provides the navigation instance for the Insight List screen.
 *
 * @param this@provideNavigation Koin scope used to resolve dependencies.
 * @return Instance of [DelegatingBackNavigation].
 */
internal fun Scope.provideNavigation(): DelegatingBackNavigation {
    // Wraps the ScreenCloser from the scope. This scoped instance is the one the orchestrator
    // receives through get().
    return DelegatingBackNavigation(get<ScreenCloser>())
}

/**
 * Provides the analytics instance for the Insight List screen.
 *
 * @param this@provideAnalytics Koin scope used to resolve dependencies.
 * @return Instance of [PrivorioInsightListAnalytics].
 */
internal fun Scope.provideAnalytics(): PrivorioInsightListAnalytics {
    // The tracked name comes from getAnalyticsScreenName, not from provideScreenName.
    return PrivorioInsightListAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get(),
    )
}

/**
 * Provides the view data mapper instance for the Insight List screen.
 *
 * @param this@provideViewDataMapper Koin scope used to resolve dependencies.
 * @param coroutineScope Coroutine scope passed in by the view scope.
 * @return Instance of [PrivorioInsightListContract.PrivorioInsightListViewModel]
 */
internal fun Scope.provideViewDataMapper(coroutineScope: CoroutineScope): PrivorioInsightListViewModel =
    PrivorioInsightListContract.createViewDataMapper(
        timeFormatter = DateTimeHelper(),
        coroutineScope = coroutineScope,
        zoneId = ZoneId.systemDefault(),
        locale = Locale.getDefault(),
    )

/**
 * Provides the view orchestrator instance for the Insight List screen.
 *
 * @param this@provideOrchestrator Koin scope used to resolve dependencies.
 * @return Instance of [PrivorioInsightListOrchestrator]
 */
internal fun Scope.provideOrchestrator(): PrivorioInsightListOrchestrator =
    PrivorioInsightListOrchestrator.createOrchestrator(
        presentable = resolvePresentable(),
        navigation = get(),
        analytics = get(),
        privorioId = PrivorioInsightListFragment.readPrivorioId(get<Fragment>().requireArguments()),
        getSessionsHistoryUseCase = getSessionsHistoryUseCase(),
        timeFormatter = DateTimeHelper(),
        viewCoroutineScope = get(),
    )

/**
 * Module definition for the Insight List screen, scoped to [PrivorioInsightListFragment].
 */
fun privorioInsightListModule(): Module = module {
    scope<PrivorioInsightListFragment> {
        ScopeDslWrapper(this).registerDefinitions()
    }
}
