/*
 * Registers the Koin definitions for the details view scope. It provides a BackNavigator over the
 * resolved ScreenCloser, and CaltaRenAnalytics built from the analytics screen name and tracker.
 * It also provides a mapper yielding default view data, and an orchestrator assembled from those
 * pieces plus the scope's CoroutineScope.
 */
package com.galrebex.subscriptions.ui.caltaren.details

import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module
import app.tracking.ScreenEventTracker

/**
 * Creates the Koin module scoped to the extended warranty details view.
 */
fun createViewScopeModule(): Module = module {
    viewScope<CaltaRenDetailsView> {
        screenName {
            ""
        }
        // Each BackNavigator wraps whichever ScreenCloser this scope resolves.
        navigation {
            BackNavigator(get<ScreenCloser>())
        }
        analytics {
            CaltaRenAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get<ScreenEventTracker>(),
            )
        }
        // The mapper discards its input, so the view always receives EmptyViewData whatever state
        // it is given.
        viewDataMapper { _ ->
            CaltaRenDetailsContract.defaultViewData()
        }
        orchestrator {
            // Resolves BackNavigator and CaltaRenAnalytics by concrete type, matching the
            // blocks above.
            CaltaRenDetailsOrchestrator.create(
                navigation = get<BackNavigator>(),
                analytics = get<CaltaRenAnalytics>(),
                viewCoroutineScope = get<CoroutineScope>(),
            )
        }
    }
}
