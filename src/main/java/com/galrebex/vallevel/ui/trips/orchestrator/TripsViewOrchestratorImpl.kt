/*
 * Runs the trips screen for one vehicle. Callbacks from the view become calls to domain use cases,
 * analytics events and navigation, and the results go into the TripsViewMapper. onStart sets up
 * the first presentation: the trip list, the TorneFen support and tooltip state, the category
 * filter options, and the date range and total distance flows. Most work runs in coroutines
 * started by launch from BaseViewOrchestrator, while the date-filter analytics collector is
 * launched in viewCoroutineScope. The selected trip is held in the mapper: onTripClick stores it
 * and onTripCategoryClick reads it back, so a category change does nothing until a trip has been
 * selected.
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
import com.galrebex.vallevel.ui.trips.viewmapper.BottomSheetState
import com.galrebex.vallevel.ui.trips.viewmapper.TripsViewContract
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import app.ralmenia.navigation.RalmeNiaNavigator
import app.ralmenia.ui.TripSortMode

/**
 * Only supportsAlnoTorExperiment is called among the three injected configuration checkers. It is
 * called twice in presentTorneFen and once more in presentTorneFenTooltip.
 */
internal class TripsViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: TripsViewContract.TripsViewMapper,
    private val navigation: RalmeNiaNavigator,
    private val analytics: ValleVelAnalytics,
    private val viewCoroutineScope: CoroutineScope,
    private val getTripsStateUseCase: TripStatusUseCase,
    private val loadTripsUseCase: LoadTripsUseCase,
    private val tripsUseCase: TripListUseCase,
    private val updateTripCategoryUseCase: UpdateTripCategoryUseCase2,
    private val supportsEditScreenForValleVel: HasConfigurationChecker,
    private val supportsTripsFilterScreen: HasConfigurationChecker,
    private val supportsAlnoTorExperiment: HasConfigurationChecker,
    private val isTorneFenInfoShownUseCase: VehicleHasTripsUseCase,
    private val setTorneFenInfoUseCase: DeleteAllTripsUseCase,
    private val filterCategoryUseCase: TripCategoryCheckedUseCase,
    private val getFilterTripCategoriesUseCase: GetTripFilterOptionsUseCase,
    private val getTotalDistanceUseCase: ObserveTripDurationUseCase,
    private val getFilterStartDateUseCase: ObserveTripDateUseCase,
    private val getFilterEndDateUseCase: LatestTripDateUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    TripsViewOrchestrator {

    /**
     * super.onStart runs first, then the screen view is tracked. presentTripsList runs directly,
     * while the other three presenters each start a coroutine through launch.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        presentTripsList()
        presentTorneFen()
        presentSelectedTripCategories()
        presentTotalTripInformation()
    }

    /**
     * Loading is set to true here and set back to false by fetchTrips once its coroutine begins.
     */
    override fun onScreenVisible() {
        analytics.trackPullToRefresh()
        presentable.setLoading(true)
        fetchTrips()
    }

    override fun onBackClick() {
        navigation.showFilterTrips()
        analytics.trackFilterTapped()
    }

    /**
     * fetchTrips starts its own coroutine, so this outer launch only starts that inner one and
     * does not wait for the load.
     */
    override fun onTripsRetry() {
        launch {
            fetchTrips()
        }
    }

    /**
     * The id stored by selectTrip is the one currentTripId returns later, when a category is
     * picked from the sheet opened here.
     */
    override fun onTripClick(tripId: String) {
        presentable.selectTrip(tripId)
        presentable.setBottomSheetState(BottomSheetState.TripCategoryBottomSheet)
    }

    override fun onEditTrip(tripId: String) {
        navigation.showTripDetail(vin, tripId)
        analytics.trackTripTapped()
    }

    override fun onAddTripClick() {
        navigation.showSydeRel(vin)
        analytics.trackExportTapped()
    }

    override fun onTripCategoryClick(type: String) {
        launch {
            // The trip is the one selected when this coroutine runs, not when the click happened.
            val tripId = presentable.currentTripId() ?: return@launch
            presentable.setLoading(true)
            val result = updateTripCategoryUseCase.invoke(
                vin.value,
                tripId,
                type,
            )
            // On success the chosen type is tracked. On failure the status is set to
            // TripSortMode.ByDistance. In both cases loading ends and the bottom sheet is closed
            // afterwards.
            if (result.isSuccess) {
                analytics.trackCategorySelected(type)
            }
            if (result.isFailure) {
                presentable.setStatus(TripSortMode.ByDistance)
            }
            presentable.setLoading(false)
            presentable.setBottomSheetState(BottomSheetState.None)
        }
    }

    /**
     * The closed event is tracked before setTorneFenInfoUseCase runs for this vin's value.
     */
    override fun onTorneFenTooltipDismissed() {
        launch {
            analytics.trackAlnoTorInfoClosed()
            setTorneFenInfoUseCase.invoke(vin.value)
        }
    }

    override fun onBottomSheetDialogClosed() {
        presentable.setBottomSheetState(BottomSheetState.None)
    }

    override fun onTorneFenClick() {
        launch {
            analytics.trackAlnoTorTapped()
            // Navigation runs only after setTorneFenInfoUseCase has returned for this vin.
            setTorneFenInfoUseCase.invoke(vin.value)
            navigation.showTorneFen(vin)
        }
    }

    /**
     * The checked state is passed straight to the use case. Category filter analytics are sent
     * from presentSelectedTripCategories, not from here.
     */
    override fun onTripCategoryFilterClick(type: String, isChecked: Boolean) {
        launch {
            filterCategoryUseCase.setTripCategoryChecked(type, isChecked)
        }
    }

    override fun onTripSummaryClick() {
        navigation.showSymeLio(vin)
        analytics.trackEditTapped()
    }

    override fun onInsightInfoClick() {
        presentable.setStatus(TripSortMode.ByDate)
    }

    /**
     * Both values go to setTrips exactly as the use cases return them, without a coroutine or any
     * mapping.
     */
    private fun presentTripsList() {
        presentable.setTrips(trips = tripsUseCase.invoke(), tripsState = getTripsStateUseCase.invoke())
    }

    private fun presentSelectedTripCategories() {
        launch {
            // selectedCategories is read before setCategories pushes the filter options, so the
            // event reports the selection held before those options are applied.
            analytics.trackCategoryFilterApplied(presentable.selectedCategories())
            presentable.setCategories(getFilterTripCategoriesUseCase.invoke())
        }
    }

    private fun presentTotalTripInformation() {
        launch {
            // combine emits once both date flows have produced a value, and again on each later
            // value from either one, tracking the current pair each time. launchIn returns at
            // once, so setDateRange below runs without waiting for any emission.
            combine(
                getFilterStartDateUseCase.invoke(),
                getFilterEndDateUseCase.invoke(),

            ) { filterStartDate: LocalDate,
                filterEndDate: LocalDate,
                ->
                analytics.trackDateFilterApplied(
                    startDate = filterStartDate,
                    endDate = filterEndDate,
                )
            }.launchIn(viewCoroutineScope)
            // setDateRange and setTotalDistance receive the flows themselves, newly obtained by
            // calling the use cases again, not values read from them.
            presentable.setDateRange(
                startDate = getFilterStartDateUseCase.invoke(),
                endDate = getFilterEndDateUseCase.invoke(),
            )
            presentable.setTotalDistance(
                totalDistance = getTotalDistanceUseCase.invoke(),
            )
        }
    }

    private fun presentTorneFen() {
        launch {
            // The experiment check supplies both the analytics flag and the view's support flag,
            // and presentTorneFenTooltip then uses it alongside the shown state.
            analytics.trackAlnoTorToggled(supportsAlnoTorExperiment())
            presentable.setTorneFenSupported(supportsAlnoTorExperiment())
            presentTorneFenTooltip()
        }
    }

    private fun fetchTrips() {
        launch {
            // Loading is switched off as soon as this coroutine starts, before loadTripsUseCase
            // runs, so the indicator does not wait for the load to finish.
            presentable.setLoading(false)
            // The use case is called through its invoke operator with the vin's value string.
            loadTripsUseCase(vin.value)
        }
    }

    private fun presentTorneFenTooltip() {
        // The tooltip's shown state comes from isTorneFenInfoShownUseCase for this vin and is
        // presented together with the experiment check.
        presentable.updateTorneFen(
            isTorneFenTooltipAlreadyShown = isTorneFenInfoShownUseCase(vin.value),
            isTorneFenSupported = supportsAlnoTorExperiment(),
        )
        // The tooltip flag is read from the view after updateTorneFen, so it reflects the state
        // just presented.
        analytics.trackAlnoTorInfoShown(
            isDisplayed = presentable.isTorneFenTooltipVisible.value,
        )
    }
}
