/*
 * Declares the view-scoped dependencies of the recommended-update screen: its screen name,
 * navigation, analytics, view-data mapper and orchestrator. The orchestrator is assembled from the
 * navigation and analytics declared in this scope, the remote recommended-update configuration and
 * the scope's CoroutineScope. It is also bound as Orchestrator, so it can be resolved by that base
 * type.
 */
package com.galrebex.forceupdate.ui.recommendedupdate

import com.galrebex.featureflags.features.forceupdate.getAppRecommendedUpdateConfiguration
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.dsl.bind
import app.tracking.ScreenEventTracker

fun createModule() = viewScope<RecommendedUpdateView> {
    screenName { "recommend app update" }
    navigation { RecommendedUpdateNavigation(get<ScreenCloser>(), get<NavigationController>()) }
    analytics { RecommendedUpdateAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>()) }
    viewDataMapper { RecommendedUpdateContract.createViewData() }
    orchestrator { RecommendedUpdateOrchestrator.createRecommendedUpdateOrchestrator(get<RecommendedUpdateNavigation>(), get<RecommendedUpdateAnalytics>(), getAppRecommendedUpdateConfiguration(), get<CoroutineScope>()) } bind Orchestrator::class
}
