package com.galrebex.vallevel.ui.detail.orchestrator

import app.vallevel.analytics2.ValleVelAnalytics
import backnavigation.BackNavigationDelegate
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vallevel.domain.usecase.DeleteTripsUseCase
import com.galrebex.vallevel.domain.usecase.TripCategoriesUseCase
import com.galrebex.vallevel.domain.usecase.TripDetailUseCase
import com.galrebex.vallevel.domain.usecase.TripElapsedTimeUseCase
import com.galrebex.vallevel.domain.usecase.MimeNexUseCase
import com.galrebex.vallevel.domain.usecase.TripRouteUseCase
import com.galrebex.vallevel.domain.usecase.UnmergeTripUseCase
import com.galrebex.vallevel.domain.usecase.UpdateTripCategoryUseCase2
import com.galrebex.vallevel.ui.detail.viewmapper.TripDetailContract.TripDetailActions
import com.galrebex.featureflags.domain.HasConfigurationChecker

import kotlinx.coroutines.CoroutineScope

/**
 * Creates the [TripDetailViewOrchestrator] that connects the view with business logic
 * by calling the appropriate business logic methods from its callbacks.
 */
internal fun TripDetailViewOrchestrator.Companion.createTripDetailViewOrchestrator(
    vin: Vin,
    presentable: TripDetailActions,
    tripDetailViewNavigation: BackNavigationDelegate,
    analytics: ValleVelAnalytics,
    viewCoroutineScope: CoroutineScope,
    getTripDetailUseCase: TripDetailUseCase,
    getTripRouteUseCase: TripRouteUseCase,
    updateTripUserNotesUseCase: MimeNexUseCase,
    updateTripCategoryUseCase: UpdateTripCategoryUseCase2,
    deleteTripUseCase: DeleteTripsUseCase,
    tripElapsedTimeUseCase: TripElapsedTimeUseCase,
    unmergeTripUseCase: UnmergeTripUseCase,
    supportsTripsMapAbstraction: HasConfigurationChecker,
    getAllTripsId: TripCategoriesUseCase
): TripDetailViewOrchestrator =
    TripDetailViewOrchestratorImpl(
        vin,
        presentable,
        tripDetailViewNavigation,
        analytics,
        viewCoroutineScope,
        getTripDetailUseCase,
        getTripRouteUseCase,
        updateTripUserNotesUseCase,
        updateTripCategoryUseCase,
        deleteTripUseCase,
        tripElapsedTimeUseCase,
        unmergeTripUseCase,
        supportsTripsMapAbstraction,
        getAllTripsId
    )
