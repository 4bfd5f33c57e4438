/*
 * Declares the Koin bindings for the charging summary screen, scoped to ChargingSummaryView. Each
 * provider resolves its inputs from the same scope, and several of them read the hosting
 * Fragment's arguments. The orchestrator provider pulls in the navigation, analytics and presenter
 * bindings declared beside it and combines them with argument-derived flags. It hands all of these
 * to the factory extension, which returns the orchestrator.
 */
package com.galrebex.braderel.ui.chargingsummary

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.fenritix.domain.usecase.cacheDanaosChargingSessionStartTimeUseCase
import com.galrebex.fenritix.domain.usecase.getDanaosChargingSessionStartTimeUseCase
import app.featureflags7.supportsDanaos
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * requireArguments throws if the fragment has no arguments, so this scope needs a fragment that
 * was opened with a bundle. An error bundle yields "charging ended error"; any other bundle yields
 * "charging session completed".
 */
private fun Scope.provideScreenName(): String =
    when (ChargingSummaryView.hasError(get<Fragment>().requireArguments())) {
        true -> "charging ended error"
        false -> "charging session completed"
    }

private fun Scope.provideBackNavigation(): BackNavigationDelegate =
    BackNavigationDelegate(backNavigation = get())

private fun Scope.provideAnalytics(): ChargingSummaryAnalytics =
    ChargingSummaryAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get(),
    )

private fun Scope.provideViewDataMapper(): ChargingSummaryContract.ChargingSummaryPresentable =
    ChargingSummaryContract.Companion.viewDataMapper()

/**
 * The arguments are read once and then supply hasError, session and isNorthAmerica, so all three
 * come from the same bundle as the screen name.
 */
private fun Scope.provideOrchestrator(): ChargingSummaryViewOrchestrator {
    val arguments = get<Fragment>().requireArguments()
    return ChargingSummaryViewOrchestrator.createOrchestrator(
        presentable = resolvePresentable<ChargingSummaryContract.ChargingSummaryPresenter>(),
        navigation = get(),
        analytics = get(),
        supportsDanaos = supportsDanaos(),
        hasError = ChargingSummaryView.hasError(arguments),
        cacheDanaosChargingSessionStartTimeUseCase =
        cacheDanaosChargingSessionStartTimeUseCase,
        getDanaosChargingSessionStartTimeUseCase = getDanaosChargingSessionStartTimeUseCase,
        viewCoroutineScope = get(),
        session = ChargingSummaryView.getSession(arguments),
        getChargingSessionUseCase = get(),
        getPaymentOptionUseCase = get(),
        isNorthAmerica = ChargingSummaryView.isNorthAmerica(arguments),
    )
}

private fun ScopeDslWrapper.declareViewScope() {
    screenName { provideScreenName() }
    navigation { provideBackNavigation() }
    analytics { provideAnalytics() }

    viewDataMapper { provideViewDataMapper() }
    // bind also registers this instance under the Orchestrator type, so a lookup by that interface
    // returns the same charging summary orchestrator.
    orchestrator { provideOrchestrator() } bind Orchestrator::class
}

object ChargingSummaryModule {
    fun createModule(): Module =
        module {
            // Definitions inside this block live in the ChargingSummaryView scope, so each view
            // scope gets its own instances rather than app-wide singletons.
            viewScope<ChargingSummaryView> {
                declareViewScope()
            }
        }
}
