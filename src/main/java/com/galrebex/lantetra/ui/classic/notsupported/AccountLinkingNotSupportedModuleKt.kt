/*
 * Builds the Koin module scoped to AccountLinkingNotSupportedView that wires the screen's
 * collaborators. Navigation wraps the shared ScreenCloser and WebBrowserNavigation, and analytics
 * wraps the shared ScreenEventTracker. The orchestrator is built last from the presentable, that
 * navigation, that analytics and the view's CoroutineScope.
 */
package com.galrebex.lantetra.ui.classic.notsupported

import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import app.tracking.ScreenEventTracker

internal fun createModule(): Module {
    return viewScope<AccountLinkingNotSupportedView> {

        screenName { "account linking not supported" }

        navigation<AccountLinkingNotSupportedNavigation> {
            AccountLinkingNotSupportedNavigation(
                backNavigation = get<ScreenCloser>(),
                webBrowserNavigation = get<WebBrowserNavigation>(),
            )
        }

        // The analytics object gets its name from getAnalyticsScreenName() rather than from a
        // literal repeated here.
        analytics<AccountLinkingNotSupportedAnalytics> {
            AccountLinkingNotSupportedAnalytics(
                getAnalyticsScreenName(),
                get<ScreenEventTracker>(),
            )
        }

        viewDataMapper<AccountLinkingNotSupportedContracts.ViewDataMapping> {
            AccountLinkingNotSupportedContracts.createViewDataMapper()
        }

        // The bind call also registers the orchestrator under the base Orchestrator type, so it
        // can be resolved by either type.
        orchestrator<AccountLinkingNotSupportedOrchestrator> {
            AccountLinkingNotSupportedOrchestrator.createOrchestrator(
                presentable = getPresentable(),
                navigation = get<AccountLinkingNotSupportedNavigation>(),
                analytics = get<AccountLinkingNotSupportedAnalytics>(),
                viewCoroutineScope = get<CoroutineScope>(),
            )
        } bind Orchestrator::class
    }
}
