/*
 * Runs a trip-editing screen for one vehicle. Each view event reads the current selection from the
 * presentable view, calls a domain use case (passing vin.value for merge, unmerge, delete and
 * recategorise), and pushes loading, status and selection changes back. The view holds all
 * selection state, and this class keeps none of its own. Use-case failures are shown by setting
 * the status to TripSortMode.ByDistance, and successes are reported as analytics events. onStart
 * closes any open action, loads trips, then starts separate coroutines for filter categories and
 * for the date range and distance totals.
 */
package com.galrebex.vallevel.ui.edit.orchestrator

import app.journal.analytics2.ValleVelAnalytics
import app.ralmenia.ui.TripSortMode
import app.ralmenia.ui.TripViewState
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
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import navigation6.BackNavigationDelegate
import trips2.TripsAction.ClearAction
import trips2.TripsAction.CloseAction
import trips2.TripsAction.RefreshAction
import trips2.TripsAction.SelectAction
import java.time.LocalDate

internal class SymeLioViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: SymeLioViewContract.ViewActions,
    private val navigation: BackNavigationDelegate,
    private val analytics: ValleVelAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val mergeTripsUseCase: MergeTripsUseCase,
    private val unmergeTripUseCase: UnmergeTripUseCase,
    private val deleteTripUseCase: DeleteTripsUseCase,
    private val updateMultipleTripsCategoryUseCase: UpdateTripCategoryUseCase,
    private val tripsUseCase: TripListUseCase,
    private val getFilterTripCategoriesUseCase: GetTripFilterOptionsUseCase,
    private val filterCategoryUseCase: TripCategoryCheckedUseCase,
    private val getTotalDistanceUseCase: ObserveTripDurationUseCase,
    private val getFilterStartDateUseCase: ObserveTripDateUseCase,
    private val getFilterEndDateUseCase: LatestTripDateUseCase,
) : BaseViewOrchestrator(navigation = navigation, viewCoroutineScope=viewCoroutineScope), SymeLioViewOrchestrator {

    fun onUnmergeActionClick() {
        launchUnit {
            presentable.setLoading(true)
            // singleOrNull gives null for zero or for two or more selected ids, so unmerge runs
            // only for exactly one trip. Loading is reset before returning so the spinner does not
            // stay on.
            val tripId = presentable.getSelectedTripIds().singleOrNull()
            if (tripId == null) {
                presentable.setLoading(false)
                return@launchUnit
            }

            // On success the selection is replaced by the returned id list.
            unmergeTripUseCase(vin.value, tripId).onSuccess { tripIds ->
                presentable.setSelectedTripIds(tripIds)
                analytics.trackUngroupTrips()
            }.onFailure {
                presentable.setStatus(TripSortMode.ByDistance)
            }
            // This runs after both branches, so loading clears whether unmerge succeeded or
            // failed.
            presentable.setLoading(false)
        }
    }

    /**
     * tripsUseCase() is called directly on the caller's thread, not inside launchUnit, so the
     * trips are set before onStart continues.
     */
    fun loadTrips()= presentable.run {
        setLoading(true)
        setTrips(tripsUseCase())
        setLoading(false)
    }

    fun onTripCategoryClick(type: String)  = presentable.run {
        setLoading(true)
        onAction(CloseAction)
        // The ids are captured before the coroutine starts, after CloseAction, so the update uses
        // the selection as it was at click time.
        val tripIds = getSelectedTripIds()
        launchUnit {
            val result = updateMultipleTripsCategoryUseCase.updateTripCategory(vin.value, tripIds, type)
            result.onSuccess {
                analytics.trackCategorise(type)
                setLoading(false)
            }
            // Loading is cleared in each branch separately, so it is cleared only when one of them
            // runs.
            result.onFailure {
                setStatus(TripSortMode.ByDistance)
                setLoading(false)
            }
        }
    }

    /**
     * Sets the delete dialog status to Loaded and closes the current action. No trips are deleted
     * here.
     */
    override fun onDeleteClick() = presentable.run {
        setDeleteConfirmationDialogStatus(TripViewState.Loaded)
        onAction(CloseAction)
    }

    override fun onCategoriseClick() {
        presentable.clearSelection()
    }

    fun onOkClickInDeleteDialog() {
        presentable.apply {
            setDeleteConfirmationDialogStatus(TripViewState.Loaded)
            onAction(CloseAction)
            launchUnit {
                // The selection is re-read inside the coroutine. When it is empty, the method
                // returns before loading is turned on, so nothing needs resetting.
                if (getSelectedTripIds().isEmpty())
                    return@launchUnit

                setLoading(true)
                val result = deleteTripUseCase.deleteTrips(vin.value, getSelectedTripIds())
                result.onSuccess {
                    analytics.trackDeleteTrip()
                }
                result.onFailure {
                    setStatus(TripSortMode.ByDistance)
                }
                setLoading(false)
            }
        }
    }

    override fun setTripDaySelected(tripDay: LocalDate, isSelected: Boolean) {
        presentable.setTripDaySelected(tripDay,isSelected)
    }

    override fun onDoneClick() = presentable.run {
        setStatus(TripSortMode.ByDate)

    }

    override fun setTripSelected(tripId: String,isSelected: Boolean) {
        presentable.setTripSelected(tripId,isSelected)
    }

    fun onMergeActionClick() {
        presentable.apply {
            onAction(SelectAction)
            launchUnit {
                val selectedTrips = getSelectedTripIds()
                // With zero or one trip selected nothing is merged. This early return also skips
                // the CloseAction at the end, so SelectAction stays as set.
                if (selectedTrips.size <= 1)
                    return@launchUnit

                setLoading(true)
                val result = mergeTripsUseCase.merge(vin.value, selectedTrips)
                // The id of the merged trip becomes selected in the view.
                result.onSuccess { mergeId ->
                    presentable.setTripSelected(mergeId,true)
                    analytics.trackGroupTrips()
                }
                result.onFailure {
                    setStatus(TripSortMode.ByDistance)

                }
                setLoading(false)
                // CloseAction is sent only after loading clears, whether the merge succeeded or
                // failed.
                onAction(CloseAction)
            }
        }
    }

    /**
     * The order matters only for the synchronous steps. The trips are loaded before the two
     * launchers start, and those launchers run independently.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        presentable.onAction(CloseAction)
        loadTrips()
        presentSelectedTripCategories()
        presentTotalTripInformation()
    }

    override fun onFilterDatesClick() {
       // With no trips selected the view gets ClearAction. With one or more, for example two, the
       // delete dialog status is set to Loading instead.
       if (presentable.getSelectedTripIds().size == 0)
        presentable.onAction(ClearAction)
       else
           presentable.setDeleteConfirmationDialogStatus(TripViewState.Loading)

    }

    /**
     * The body is the launchUnit call itself, so the checked state is stored asynchronously and
     * nothing is refreshed here.
     */
    fun onTripCategoryFilterClick(type: String, isChecked: Boolean) = launchUnit {
        filterCategoryUseCase.setTripCategoryChecked(type, isChecked)
    }

    fun presentSelectedTripCategories() {
        launchUnit {
            presentable.setTripCategories(getFilterTripCategoriesUseCase())
        }
    }

    override fun onSelectAllClick() {
        presentable.onAction(RefreshAction)
    }

    fun presentTotalTripInformation() {
        launchUnit {
            // Both date use cases are awaited one after the other in the same coroutine before the
            // range is set, then the total distance is set.
            presentable.setDateRange(getFilterStartDateUseCase(), getFilterEndDateUseCase())
            presentable.setTotalDistance(getTotalDistanceUseCase())
        }
    }

    /**
     * The built interface names its actions differently from the handlers above; each is paired
     * with the handler its control needs. The one merge/unmerge button unmerges when exactly one
     * trip is selected (the only case unmerge acts on) and merges otherwise; the delete dialog's
     * OK runs the delete; closing goes back like the back key.
     */
    override fun onMergeUnmergeClick() {
        // With no trips selected this still goes to onMergeActionClick, which sends SelectAction
        // and then returns inside its coroutine without merging.
        if (presentable.getSelectedTripIds().size == 1) onUnmergeActionClick() else onMergeActionClick()
    }

    override fun onClearFiltersClick() {
        // Deletes whatever is currently selected, and does nothing beyond closing the dialog and
        // action when the selection is empty.
        onOkClickInDeleteDialog()
    }

    override fun onCloseClick() {
        onBackPressed()
    }

    override fun onFilterTypeClick(type: String) {
        // Recategorises the selected trips to type, not a filter change.
        onTripCategoryClick(type)
    }

    override fun setFilterTypeChecked(type: String, isChecked: Boolean) {
        // Only stores the checked state through the use case.
        onTripCategoryFilterClick(type, isChecked)
    }

    companion object
}
