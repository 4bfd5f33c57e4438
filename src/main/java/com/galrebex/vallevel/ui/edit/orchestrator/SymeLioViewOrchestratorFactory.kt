package com.galrebex.vallevel.ui.edit.orchestrator

import app.journal.analytics2.ValleVelAnalytics
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vallevel.domain.usecase.DeleteTripsUseCase
import com.galrebex.vallevel.domain.usecase.GetTripFilterOptionsUseCase
import com.galrebex.vallevel.domain.usecase.LatestTripDateUseCase
import com.galrebex.vallevel.domain.usecase.MergeTripsUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripDurationUseCase
import com.galrebex.vallevel.domain.usecase.TripCategoryCheckedUseCase
import com.galrebex.vallevel.domain.usecase.TripListUseCase
import com.galrebex.vallevel.domain.usecase.UnmergeTripUseCase
import com.galrebex.vallevel.domain.usecase.UpdateTripCategoryUseCase
import com.galrebex.vallevel.ui.edit.viewmapper.SymeLioViewContract
import kotlinx.coroutines.CoroutineScope
import navigation6.BackNavigationDelegate

/**
 * Lets callers write SymeLioViewOrchestrator.create(...) and hold only the interface type, never
 * SymeLioViewOrchestratorImpl. Every dependency is passed by name to the implementation's
 * constructor parameter of the same name, so the two lists can be reordered without changing the
 * wiring. The view coroutine scope comes from the caller, so the caller, not the orchestrator,
 * decides when it is cancelled.
 */
internal fun SymeLioViewOrchestrator.Companion.create(
    vin: Vin,
    presentable: SymeLioViewContract.ViewActions,
    navigation: BackNavigationDelegate,
    analytics: ValleVelAnalytics,
    viewCoroutineScope: CoroutineScope,
    mergeTripsUseCase: MergeTripsUseCase,
    unmergeTripUseCase: UnmergeTripUseCase,
    deleteTripUseCase: DeleteTripsUseCase,
    updateMultipleTripsCategoryUseCase: UpdateTripCategoryUseCase,
    tripsUseCase: TripListUseCase,
    getFilterTripCategoriesUseCase: GetTripFilterOptionsUseCase,
    filterCategoryUseCase: TripCategoryCheckedUseCase,
    getTotalDistanceUseCase: ObserveTripDurationUseCase,
    getFilterStartDateUseCase: ObserveTripDateUseCase,
    getFilterEndDateUseCase: LatestTripDateUseCase,
): SymeLioViewOrchestrator = SymeLioViewOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    mergeTripsUseCase = mergeTripsUseCase,
    unmergeTripUseCase = unmergeTripUseCase,
    deleteTripUseCase = deleteTripUseCase,
    updateMultipleTripsCategoryUseCase = updateMultipleTripsCategoryUseCase,
    tripsUseCase = tripsUseCase,
    getFilterTripCategoriesUseCase = getFilterTripCategoriesUseCase,
    filterCategoryUseCase = filterCategoryUseCase,
    getTotalDistanceUseCase = getTotalDistanceUseCase,
    getFilterStartDateUseCase = getFilterStartDateUseCase,
    getFilterEndDateUseCase = getFilterEndDateUseCase,
)
