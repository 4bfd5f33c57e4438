/*
 * Registers the charging summary screen in Koin, scoped to ChargingSummaryView. The registration
 * covers its analytics screen name, the navigation wrapping the injected ScreenCloser, the
 * analytics, the view data mapper and the orchestrator.
 */
package com.galrebex.fenritix.ui.managecharging.chargingsummary

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun chargingSummaryModule(): Module = module {
    viewScope<ChargingSummaryView> {
        screenName { "session completed" }
        navigation {
            ChargingSummaryNavigation(backNavigation = get())
        }
        analytics {
            ChargingSummaryAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }
        viewDataMapper { ChargingSummaryContract.createViewDataMapper() }
        // Registered under Orchestrator as well as its own type, so a request for the generic
        // Orchestrator in this scope gets this one.
        orchestrator {
            // requireArguments throws if the fragment has no arguments, and getSessionFromArgs
            // throws if the session entry is missing, so the fragment must be created through
            // ChargingSummaryView.newInstance.
            val args = get<Fragment>().requireArguments()
            ChargingSummaryOrchestrator.createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                session = ChargingSummaryView.getSessionFromArgs(args),
                getChargingSessionUseCase = get(),
                getPaymentOptionUseCase = get(),
            )
        } bind Orchestrator::class
    }
}
