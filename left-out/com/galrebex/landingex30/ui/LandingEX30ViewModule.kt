/*
 * Declares the dependency scope for LandingEX30View: two screen-name strings, a view data mapper,
 * a ChargingSummaryOrchestrator as navigation, an AnalyticsTest built from the screen names and a
 * tracker, and an orchestrator assembled from these through AppointmentSummaryOrchestratorFactory.
 * The orchestrator block resolves the navigation and analytics objects with get, so it depends on
 * those types being declared in this same scope.
 */
package com.galrebex.landingex30.ui

import androidx.fragment.app.Fragment
import com.galrebex.landingex30.domain.usecase.fetchTransportOptionsUseCase
import com.galrebex.landingex30.domain.usecase.getVehicleMarketUseCase
import com.galrebex.landingex30.domain.usecase.hasEX30AppInstalledUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.ContactVolvoStringProvider
import com.galrebex.presentation.Navigator
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import app.tracking.ScreenEventTracker as AnalyticsTracker

/**
 * A getter rather than a stored value, so each read builds a new scope definition.
 */
val landingEX30ViewModule
    get() =
        viewScope<LandingEX30View> {
            declareScreenName { "ex30 landing page" }
            declareFirebaseScreenName { "ex30 landing page" }
            // The mapper ignores its input and yields the same MapToChargingSummary value for any
            // view data.
            declareViewDataMapper { _ -> AppointmentSummaryNavigation.MapToChargingSummary }
            navigation {
                ChargingSummaryOrchestrator(
                    get<Navigator>(),
                    get<ContactVolvoStringProvider>(),
                    androidContext(),
                    getVehicleMarketUseCase(),
                    fetchTransportOptionsUseCase(),
                )
            }
            analytics {
                AnalyticsTest(
                    getScreenName(),
                    get<AnalyticsTracker>(),
                    getFirebaseScreenName(),
                )
            }
            // The orchestrator is also bound as BackPressHandler, so the same instance can be
            // resolved by that type. previousStep is read from the fragment's arguments, and
            // requireArguments throws IllegalStateException when the fragment has none.
            orchestrator {
                AppointmentSummaryOrchestratorFactory.create(
                    presentable = getPresentable(),
                    navigation = get<ChargingSummaryOrchestrator>(),
                    analytics = get<AnalyticsTest>(),
                    viewCoroutineScope = getViewCoroutineScope(),
                    previousStep = LandingEX30View.getPreviousStep(get<Fragment>().requireArguments()),
                    hasEX30AppInstalledUseCase = hasEX30AppInstalledUseCase(),
                )
            } bind BackPressHandler::class
        }
