/*
 * Builds a Koin module whose definitions live in a view scope tied to SessionsInfoFragment. In
 * that scope it registers a scoped string, a back-navigation delegate, screen analytics, a
 * view-data mapper and an orchestrator, the last four each made by a private Scope factory below.
 * The orchestrator factory resolves its navigation, analytics and coroutine scope from the same
 * scope, so those must be resolvable there.
 */
package chargehistory

import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import app.di7.declareScopedString
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind

fun chargeHistoryModule(): Module {
    return viewScope<SessionsInfoFragment> {

        declareScopedString { "charge history info" }

        navigation { createNavigation() }

        analytics { createAnalytics() }

        viewDataMapper { createViewDataMapper() }

        // The orchestrator is also bound as Orchestrator, so lookups by that interface get this
        // same ChargeHistoryPresenter.
        orchestrator { createOrchestrator() } bind Orchestrator::class
    }
}

private fun Scope.createNavigation(): BackNavigationDelegate {
    // Resolution fails if no ScreenCloser is available to this scope.
    val screenCloser = get<ScreenCloser>()
    return BackNavigationDelegate(screenCloser)
}

private fun Scope.createAnalytics(): SessionsInfoAnalytics {
    return SessionsInfoAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get(),
    )
}

private fun Scope.createViewDataMapper(): SessionsInfoContracts.SessionsInfoModel {
    return SessionsInfoContracts.createMapper()
}

private fun Scope.createOrchestrator(): ChargeHistoryPresenter {
    return ChargeHistoryPresenter.createOrchestrator(
        presentable = resolvePresentable<SessionsInfoContracts.Presentable>(),
        navigation = get(),
        analytics = get(),
        viewCoroutineScope = get()
    )
}
