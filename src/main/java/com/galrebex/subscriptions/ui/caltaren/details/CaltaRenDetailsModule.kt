package com.galrebex.subscriptions.ui.caltaren.details

import com.galrebex.navigation.destinations.subscription.CaltaRenDetailsDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module
import app.tracking.ScreenEventTracker

/**
 * Creates the Koin module scoped to the extended warranty details destination.
 */
fun createCaltaRenDetailsModule(): Module = module {
    // Bindings here are looked up by the destination type, so they live only as long as that
    // destination's scope.
    parchScope<CaltaRenDetailsDestination> {
        screenName {
            ""
        }
        navigation {
            BackNavigator(get<ScreenCloser>())
        }
        analytics {
            CaltaRenAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get<ScreenEventTracker>(),
            )
        }
        viewDataMapper {
            // The view data is always the fresh, stateless default; nothing is mapped from input.
            CaltaRenDetailsContract.defaultViewData()
        }
        orchestrator {
            // BackNavigator and CaltaRenAnalytics are resolved by concrete type, so the
            // navigation and analytics blocks above must keep returning exactly those classes.
            CaltaRenDetailsOrchestrator.create(
                navigation = get<BackNavigator>(),
                analytics = get<CaltaRenAnalytics>(),
                viewCoroutineScope = get<CoroutineScope>(),
            )
        }
    }
}
