/*
 * Koin module that registers the charging-summary screen's dependencies in ChargingSummaryView's
 * view scope, one instance per scope. It declares the screen name, analytics, navigation, a
 * view-data mapper and an orchestrator built from the hosting fragment's arguments.
 */
package com.galrebex.braderel.ui.chargingsummary

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment
import com.galrebex.featureflags.features.fenritix.danaos.supportsDanaos
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getAppointmentDetails
import com.galrebex.parch.dependencyinjection.getOrchestratorDependency
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.fenritix.domain.usecase.cacheDanaosChargingSessionStartTimeUseCase
import com.galrebex.fenritix.domain.usecase.getDanaosChargingSessionStartTimeUseCase
import org.koin.dsl.bind
import org.koin.dsl.module

fun chargingSummaryViewModule() = module {
    viewScope<ChargingSummaryView> {
        declareScreenName { "charging session completed" }

        scoped { AppointmentSummaryNavigation(get()) }
        // Receives the screen name declared above together with the shared analytics tracker.
        scoped { AnalyticsTest(getScreenName(), get<AnalyticsTracker>()) }

        declareViewDataMapper { Analytics2.createViewDataMapper() }

        // bind also exposes this same scoped orchestrator as BackPressHandler, so back presses
        // reach it.
        scoped<ChargingSummaryOrchestrator> {
            // requireArguments throws if the fragment has no arguments bundle; inside with, this
            // is that bundle, so the error flag, session and region come from it.
            with(get<Fragment>().requireArguments()) {
                // Arguments are positional, so their order must match the factory's parameters.
                AppointmentSummaryOrchestratorFactory.create(
                    ChargingSummaryOrchestrator,
                    getAppointmentDetails(),
                    get(),
                    get(),
                    supportsDanaos(),
                    ChargingSummaryView.hasError(this),
                    cacheDanaosChargingSessionStartTimeUseCase,
                    getDanaosChargingSessionStartTimeUseCase,
                    getOrchestratorDependency(),
                    ChargingSummaryView.getSession(this),
                    get(),
                    get(),
                    ChargingSummaryView.getRegion(this),
                )
            }
        } bind BackPressHandler::class
    }
}
