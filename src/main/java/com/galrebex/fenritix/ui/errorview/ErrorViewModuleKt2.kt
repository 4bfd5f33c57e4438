package com.galrebex.fenritix.ui.errorview

import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import messaging.analytics
import messaging.getAnalyticsScreenName
import messaging.navigation
import messaging.orchestrator
import messaging.resolvePresentable
import messaging.screenName
import messaging.viewDataMapper
import messaging.viewScope
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker

internal fun errorViewModule() = module {
    viewScope<NonRecoverableErrorFragment> {
        // Screen name is registered here so the analytics entry below can read it through
        // getAnalyticsScreenName.
        screenName { "" }
        navigation { ErrorViewNavigation(get<ScreenCloser>()) }
        analytics { NonRecoverableErrorAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>()) }

        viewDataMapper { createDelegate(NonRecoverableErrorContract.DEFAULT) }

        orchestrator {
            // The bare get() calls resolve by parameter type: navigation first, then analytics.
            ErrorScreen.createErrorScreenOrchestrator(
                resolvePresentable(),
                get(),
                get(),
                get<CoroutineScope>(),
            )
        } bind Orchestrator::class
    }
}
