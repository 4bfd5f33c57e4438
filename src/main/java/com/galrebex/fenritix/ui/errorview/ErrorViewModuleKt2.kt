/*
 * Koin module that defines the view scope of NonRecoverableErrorFragment. It declares the screen
 * name, the navigation, the analytics, the view data mapper and the orchestrator, so each one
 * lives as long as that scope. The orchestrator is built from the definitions above it in the same
 * scope.
 */
package com.galrebex.fenritix.ui.errorview

import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker

internal fun errorScreenModule() = module {
    viewScope<NonRecoverableErrorFragment> {
        screenName { "" }
        navigation { ErrorViewNavigation(get<ScreenCloser>()) }
        // Analytics gets the scope's analytics screen name together with the shared screen event
        // tracker.
        analytics { NonRecoverableErrorAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>()) }

        viewDataMapper { NonRecoverableErrorContract.createDelegate() }

        // The two untyped get() calls are inferred from the factory's parameter types, so they
        // resolve to the ErrorViewNavigation and NonRecoverableErrorAnalytics declared above. The
        // bind call makes the same instance resolvable as Orchestrator as well.
        orchestrator {
            ErrorScreen.createErrorScreenOrchestrator(
                resolvePresentable(),
                get(),
                get(),
                get<CoroutineScope>(),
            )
        } bind Orchestrator::class
    }
}
