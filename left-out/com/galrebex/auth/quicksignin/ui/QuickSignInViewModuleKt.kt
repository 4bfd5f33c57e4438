/*
 * Builds the Koin module for QuickSignInView: inside one view scope it registers a view data
 * mapper, a navigation and an orchestrator. The orchestrator draws the mapper, the view coroutine
 * scope and several use cases from that same scope.
 */
package com.galrebex.auth.quicksignin.ui

import org.koin.dsl.bind
import com.galrebex.application.buildinfo.domain.usecases.getBuildType
import com.galrebex.auth.quicksignin.domain.usecase.getFetchTransportOptions
import com.galrebex.auth.quicksignin.domain.usecase.getQuickSignInUseCase
import com.galrebex.navigation.Navigation
import com.galrebex.network.region.domain.getRegionUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import ei.AnalyticsTest
import org.koin.core.module.Module

public fun AnalyticsTest.uiModule(): Module = viewScope<QuickSignInView> {
    viewDataMapper {
        QuickSignInViewState.createViewDataMapper()
    }
    // Binds the navigation for this view
    navigation {
        AppointmentSummaryNavigation.create(
            get<Navigation>()
        )
    }
    // Binds the orchestrator for this view
    orchestrator {
        // The two untyped get() calls are resolved from the parameter types of create. The
        // trailing bind also exposes this same orchestrator instance as BackPressHandler, so back
        // presses handled in this scope reach it.
        AttemptLimitErrorOrchestrator.create(
            getViewDataMapper(),
            get(),
            getBuildType(),
            getViewCoroutineScope(),
            getQuickSignInUseCase(),
            getRegionUseCase(),
            get(),
            getFetchTransportOptions()
        )
    } bind BackPressHandler::class
}
