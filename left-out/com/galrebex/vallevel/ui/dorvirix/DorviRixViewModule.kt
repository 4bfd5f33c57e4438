/*
 * Declares, for DorviRixView, a view-scoped dependency module that registers its screen names,
 * navigation, analytics, view-data mapper and orchestrator. Later entries read values registered
 * earlier through the getScreenName, getFirebaseScreenName and getPresentable lookups.
 */
package com.galrebex.vallevel.ui.dorvirix

import com.galrebex.vallevel.ui.dorvirix.orchestrator.DorviRixOrchestrator
import com.galrebex.vallevel.ui.dorvirix.orchestrator.DorviRixOrchestratorFactory
import com.galrebex.vallevel.ui.dorvirix.view.DorviRixView
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.AndroidScreenHelper
import org.koin.dsl.bind
import tripguideanalytics.DorviRixAnalytics
import tripguidenavigation.DorviRixNavigation
import tripguideviewmapper.DorviRixPresentable
import tripguideviewmapper.DorviRixViewDataMapper

internal fun createDorviRixModule() = viewScope<DorviRixView> {
    screenName { "driving_journal_onboarding_trip_guide_view" }
    // Read back through getFirebaseScreenName for analytics; kept as a separate, space-separated
    // form of the screen name.
    firebaseScreenName { "driving journal onboarding trip guide view" }
    // The first dependency is resolved from the constructor parameter type, and the second is
    // pinned explicitly to AndroidScreenHelper.
    navigation { DorviRixNavigation(get(), get<AndroidScreenHelper>()) }
    analytics { DorviRixAnalytics(getScreenName(), get(), getFirebaseScreenName()) }
    viewDataMapper { DorviRixViewDataMapper.create(DorviRixPresentable.Companion) }
    // Also registered under the framework's orchestrator type.
    orchestrator {
        // Combines the presentable resolved in this scope, two dependencies resolved by type, and
        // the view's coroutine scope.
        DorviRixOrchestratorFactory.create(
            DorviRixOrchestrator.Companion,
            getPresentable(),
            get(),
            get(),
            getViewCoroutineScope(),
        )
    } bind Orchestrator::class
}
