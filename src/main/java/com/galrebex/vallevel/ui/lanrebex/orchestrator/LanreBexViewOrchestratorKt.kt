package com.galrebex.vallevel.ui.lanrebex.orchestrator

import analytics.vallevel.ValleVelOnboardingAnalytics
import app.navigation.trips.TripsNavigation
import com.galrebex.car.datasharing.domain.usecase.SetJournalEnabledUseCase
import com.galrebex.car.datasharing.domain.usecase.StatusNotificationUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vallevel.domain.usecase.LoadTripsUseCase
import com.galrebex.vallevel.domain.usecase.ResetFiltersUseCase
import com.galrebex.vallevel.domain.usecase.TripListUseCase
import com.galrebex.vallevel.ui.lanrebex.viewmapper.LanreBexViewDataContract.LanreBexWriter
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope

/**
 * This public entry point builds the internal implementation and hands it out only as the
 * interface. Call it on the companion as
 * LanreBexViewOrchestrator.createLanreBexViewOrchestrator(...). Every argument goes
 * by name to the matching constructor parameter, so a new dependency must be added to both
 * signatures.
 */
fun LanreBexViewOrchestrator.Companion.createLanreBexViewOrchestrator(
    vin: Vin,
    presentable: LanreBexWriter,
    navigation: TripsNavigation,
    analytics: ValleVelOnboardingAnalytics,
    viewCoroutineScope: CoroutineScope,
    getJournalStatusUseCase: StatusNotificationUseCase,
    updateJournalStatusUseCase: SetJournalEnabledUseCase,
    tripsUseCase: TripListUseCase,
    loadTripsUseCase: LoadTripsUseCase,
    resetFiltersUseCase: ResetFiltersUseCase,
    supportsTripsRenaming: HasConfigurationChecker
): LanreBexViewOrchestrator =

    LanreBexViewOrchestratorImpl(
        vin = vin,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        getJournalStatusUseCase = getJournalStatusUseCase,
        updateJournalStatusUseCase = updateJournalStatusUseCase,
        tripsUseCase = tripsUseCase,
        loadTripsUseCase = loadTripsUseCase,
        resetFiltersUseCase = resetFiltersUseCase,
        supportsTripsRenaming = supportsTripsRenaming
    )
