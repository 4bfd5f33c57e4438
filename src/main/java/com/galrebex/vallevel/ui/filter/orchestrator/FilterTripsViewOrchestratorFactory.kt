/*
 * Builds the trip filter orchestrator from its view inputs, back navigation, analytics, a
 * coroutine scope and eight use cases. It returns the result typed as the interface, so callers
 * never depend on the internal implementation class.
 */
package com.galrebex.vallevel.ui.filter.orchestrator

import com.galrebex.vallevel.domain.usecase.CountFilteredTripsUseCase
import com.galrebex.vallevel.domain.usecase.ExportTripsUseCase2
import com.galrebex.vallevel.domain.usecase.GetTripFilterOptionsUseCase
import com.galrebex.vallevel.domain.usecase.LatestTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripCountUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripTotalUseCase
import com.galrebex.vallevel.domain.usecase.ResetFiltersUseCase
import com.galrebex.vallevel.ui.filter.viewmapper.FilterTripsViewContract
import vallevel.analytics.ValleVelAnalytics
import kotlinx.coroutines.CoroutineScope
import app.navigation.back.DelegatingBackNavigation

/**
 * Every argument is passed by name, so the order here need not match the implementation's
 * constructor, which takes viewCoroutineScope last. Because this is an extension on the companion,
 * it is called on the interface name, and being internal it is visible only within this module.
 */
internal fun FilterTripsViewOrchestrator.Companion.createFilterTripsViewOrchestrator(
    presentable: FilterTripsViewContract.FilterTripsInputs,
    navigation: DelegatingBackNavigation,
    analytics: ValleVelAnalytics,
    viewCoroutineScope: CoroutineScope,
    onFilterActionUseCase: ExportTripsUseCase2,
    resetFiltersUseCase: ResetFiltersUseCase,
    getFilterStartDateUseCase: ObserveTripDateUseCase,
    getFilterEndDateUseCase: LatestTripDateUseCase,
    getFilterTripCategoriesUseCase: GetTripFilterOptionsUseCase,
    getTotalTripsCountByFilterUseCase: CountFilteredTripsUseCase,
    getFilterTripsMinTimestampUseCase: ObserveTripTotalUseCase,
    getFilterTripsMaxTimestampUseCase: ObserveTripCountUseCase,
): FilterTripsViewOrchestrator = FilterTripsViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    onFilterActionUseCase = onFilterActionUseCase,
    resetFiltersUseCase = resetFiltersUseCase,
    getFilterStartDateUseCase = getFilterStartDateUseCase,
    getFilterEndDateUseCase = getFilterEndDateUseCase,
    getFilterTripCategoriesUseCase = getFilterTripCategoriesUseCase,
    getTotalTripsCountByFilterUseCase = getTotalTripsCountByFilterUseCase,
    getFilterTripsMinTimestampUseCase = getFilterTripsMinTimestampUseCase,
    getFilterTripsMaxTimestampUseCase = getFilterTripsMaxTimestampUseCase,
)
