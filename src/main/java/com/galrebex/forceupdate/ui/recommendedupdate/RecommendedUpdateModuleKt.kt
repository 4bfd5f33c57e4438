/*
 * Koin module scoped to the recommended-update destination. It registers the screen name,
 * navigation, analytics, view-data factory and orchestrator for that screen. Analytics takes its
 * name from getAnalyticsScreenName.
 */
package com.galrebex.forceupdate.ui.recommendedupdate

import com.galrebex.featureflags.features.forceupdate.getAppRecommendedUpdateConfiguration
import com.galrebex.navigation.destinations.forceupdate.RecommendedUpdateViewDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.core.module.Module
import org.koin.dsl.bind

public fun module(): Module = parchScope<RecommendedUpdateViewDestination> {
    screenName { "recommend app update" }

    navigation { RecommendedUpdateNavigation(get(), get()) }

    analytics { RecommendedUpdateAnalytics(getAnalyticsScreenName(), get()) }

    viewDataMapper { RecommendedUpdateContract.createViewData() }

    // Koin resolves each get() from this scope by the parameter's type. The third argument is the
    // recommended-update configuration from the feature-flag module. bind<Orchestrator>() also
    // registers the instance under the Orchestrator type, so callers that ask for the generic type
    // get this orchestrator.
    orchestrator {
        RecommendedUpdateOrchestrator.createRecommendedUpdateOrchestrator(
            get(),
            get(),
            getAppRecommendedUpdateConfiguration(),
            get(),
        )
    }.bind<Orchestrator>()
}
