/*
 * Builds the trips screen controller. Every dependency is passed through unchanged, by name, to
 * TripsViewOrchestratorImpl, and the result is returned typed only as the TripsViewOrchestrator
 * interface. That keeps the implementation class out of callers' reach, so they depend only on the
 * interface's action and lifecycle methods. The function adds no logic, no defaults and no checks,
 * so any null handling or validation lives in the implementation.
 */
package com.galrebex.vallevel.ui.trips.orchestrator

import vallevel.analytics2.ValleVelAnalytics
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vallevel.domain.usecase.DeleteAllTripsUseCase
import com.galrebex.vallevel.domain.usecase.GetTripFilterOptionsUseCase
import com.galrebex.vallevel.domain.usecase.LatestTripDateUseCase
import com.galrebex.vallevel.domain.usecase.LoadTripsUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripDurationUseCase
import com.galrebex.vallevel.domain.usecase.TripCategoryCheckedUseCase
import com.galrebex.vallevel.domain.usecase.TripListUseCase
import com.galrebex.vallevel.domain.usecase.TripStatusUseCase
import com.galrebex.vallevel.domain.usecase.UpdateTripCategoryUseCase2
import com.galrebex.vallevel.domain.usecase.VehicleHasTripsUseCase
import com.galrebex.vallevel.ui.trips.viewmapper.TripsViewContract
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope
import app.ralmenia.navigation.RalmeNiaNavigator

/**
 * Three parameters share the type HasConfigurationChecker, and the implementation call assigns
 * each one by name, so reordering this list cannot swap them there. A caller that passes them
 * positionally, however, could exchange two checkers without any compile error, so naming them at
 * the call site keeps each flag tied to its meaning. The function is internal, which keeps
 * construction inside this module. The suppression is there because the long dependency list goes
 * past the lint limit on parameter count.
 */
@Suppress("LongParameterList")
internal fun TripsViewOrchestrator.Companion.createTripsViewOrchestrator(
    vin: Vin,
    presentable: TripsViewContract.TripsViewMapper,
    navigation: RalmeNiaNavigator,
    analytics: ValleVelAnalytics,
    viewCoroutineScope: CoroutineScope,
    getTripsStateUseCase: TripStatusUseCase,
    loadTripsUseCase: LoadTripsUseCase,
    tripsUseCase: TripListUseCase,
    updateTripCategoryUseCase: UpdateTripCategoryUseCase2,
    supportsEditScreenForValleVel: HasConfigurationChecker,
    supportsTripsFilterScreen: HasConfigurationChecker,
    supportsAlnoTorExperiment: HasConfigurationChecker,
    isTorneFenInfoShownUseCase: VehicleHasTripsUseCase,
    setTorneFenInfoUseCase: DeleteAllTripsUseCase,
    filterCategoryUseCase: TripCategoryCheckedUseCase,
    getFilterTripCategoriesUseCase: GetTripFilterOptionsUseCase,
    getTotalDistanceUseCase: ObserveTripDurationUseCase,
    getFilterStartDateUseCase: ObserveTripDateUseCase,
    getFilterEndDateUseCase: LatestTripDateUseCase,
): TripsViewOrchestrator = TripsViewOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    getTripsStateUseCase = getTripsStateUseCase,
    loadTripsUseCase = loadTripsUseCase,
    tripsUseCase = tripsUseCase,
    updateTripCategoryUseCase = updateTripCategoryUseCase,
    supportsEditScreenForValleVel = supportsEditScreenForValleVel,
    supportsTripsFilterScreen = supportsTripsFilterScreen,
    supportsAlnoTorExperiment = supportsAlnoTorExperiment,
    isTorneFenInfoShownUseCase = isTorneFenInfoShownUseCase,
    setTorneFenInfoUseCase = setTorneFenInfoUseCase,
    filterCategoryUseCase = filterCategoryUseCase,
    getFilterTripCategoriesUseCase = getFilterTripCategoriesUseCase,
    getTotalDistanceUseCase = getTotalDistanceUseCase,
    getFilterStartDateUseCase = getFilterStartDateUseCase,
    getFilterEndDateUseCase = getFilterEndDateUseCase,
)
