/*
 * Builds the trips welcome orchestrator. It passes the state writer, navigator, analytics, view
 * coroutine scope, four configuration checkers and the trip history use case unchanged into
 * TripsWelcomeViewOrchestratorImpl, and hands the result back as the interface type.
 */
package com.galrebex.vallevel.ui.tripswelcome.orchestrator

import app.analytics.vallevel.ValleVelOnboardingScreen
import app.trip.navigation.DorviRixNavigator
import com.galrebex.vallevel.domain.usecase.TripCountUseCase2
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope
import trips.TripsWelcomeStateContract.TripsWelcomeWriteState

/**
 * Declared as an extension on the interface's companion, so callers write
 * TripsWelcomeViewOrchestrator.createTripsWelcomeViewOrchestrator. Arguments are passed by name,
 * so the scope moving to the end of the Impl constructor's parameter list cannot shift any value.
 */
internal fun TripsWelcomeViewOrchestrator.Companion.createTripsWelcomeViewOrchestrator(
    presentable: TripsWelcomeWriteState,
    navigation: DorviRixNavigator,
    analytics: ValleVelOnboardingScreen,
    viewCoroutineScope: CoroutineScope,
    supportsEditScreenForValleVel: HasConfigurationChecker,
    supportsTripsFilterScreen: HasConfigurationChecker,
    supportsTripsClassicDesign: HasConfigurationChecker,
    supportsAlnoTorExperiment: HasConfigurationChecker,
    getTripHistoryDaysUseCase: TripCountUseCase2
): TripsWelcomeViewOrchestrator =
    TripsWelcomeViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        supportsEditScreenForValleVel = supportsEditScreenForValleVel,
        supportsTripsFilterScreen = supportsTripsFilterScreen,
        supportsTripsClassicDesign = supportsTripsClassicDesign,
        supportsAlnoTorExperiment = supportsAlnoTorExperiment,
        getTripHistoryDaysUseCase = getTripHistoryDaysUseCase,
        viewCoroutineScope = viewCoroutineScope
    )
