/*
 * Builds a Koin module scoped to BradeRelGuideView that supplies the view's screen name,
 * navigation, analytics, view-data mapper and orchestrator, with the orchestrator also registered
 * under BackPressHandler so back presses reach it.
 */
package com.galrebex.braderel.ui.remotechargingguide

import com.galrebex.network.region.domain.getRegionUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewArguments
import com.galrebex.parch.dependencyinjection.viewContext
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

fun bradeRelGuideViewModule(): Module = viewScope<BradeRelGuideView> {
    screenName { "app charge guide" }
    navigation { AppointmentSummaryNavigation(get()) }
    analytics { AnalyticsTest(getScreenName(), "app charge start stop", get()) }
    viewDataMapper { Analytics2.createViewDataMapper() }
    orchestrator {
        // Each plain get() is resolved by Koin from the expected parameter type, so a matching
        // definition must be visible to this scope or creation fails.
        ChargingSummaryOrchestrator.create(
            viewArguments(),
            get(),
            get(),
            viewContext(),
            getRegionUseCase(),
            get(),
        )
    } bind BackPressHandler::class
}
