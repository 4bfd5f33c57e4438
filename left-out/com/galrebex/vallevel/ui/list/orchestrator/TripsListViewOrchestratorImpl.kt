/*
 * Connects the trip list screen's user events to the presentable and to the trip use cases for one
 * vehicle. Simple UI events go straight to the presentable, mostly as TripListAction values, while
 * onStart loads the filtered trip list and the distance and count statistics. Merge, delete,
 * unmerge and category changes run through launchTask with the vehicle's vin value and trip ids.
 * Merge, delete and category changes update the presentable only when their result succeeds. The
 * presentable holds the selection state that these handlers read.
 */
package com.galrebex.vallevel.ui.list.orchestrator

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vallevel.domain.usecase.DeleteTripUseCase
import com.galrebex.vallevel.domain.usecase.GetFilteredTripListUseCase
import com.galrebex.vallevel.domain.usecase.GetTotalTripCountsUseCase
import com.galrebex.vallevel.domain.usecase.GetTotalTripDistanceUseCase
import com.galrebex.vallevel.domain.usecase.MergeTripsUseCase
import com.galrebex.vallevel.domain.usecase.UnmergeTripUseCase
import com.galrebex.vallevel.domain.usecase.UpdateMultipleTripsCategoryUseCase
import com.galrebex.vallevel.ui.list.viewmapper.TripListAction
import com.galrebex.vallevel.ui.list.viewmapper.TripListViewMapper
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import analytics.TripListAnalytics
import navigation.TripListNavigation
import kotlinx.coroutines.CoroutineScope

/**
 * navigation is handed to the base class and also kept here, since navigateBack calls it directly.
 */
class TripsListViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: TripListViewMapper.TripListPresentable,
    private val navigation: TripListNavigation,
    private val analytics: TripListAnalytics,
    private val getFilteredTripListUseCase: GetFilteredTripListUseCase,
    private val getTotalTripDistanceUseCase: GetTotalTripDistanceUseCase,
    private val getTotalTripCountsUseCase: GetTotalTripCountsUseCase,
    private val deleteTripUseCase: DeleteTripUseCase,
    private val mergeTripsUseCase: MergeTripsUseCase,
    private val unmergeTripUseCase: UnmergeTripUseCase,
    private val updateMultipleTripsCategoryUseCase: UpdateMultipleTripsCategoryUseCase,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    coroutineScope
), TripListOrchestrator {

    override fun navigateBack() {
        navigation.navigateBack()
    }

    override fun onNewTripClicked() {
        presentable.handle(TripListAction.NewTrip)
    }

    override fun filterByTripCategory(tagTripCategory: String) {
        presentable.filterByCategory(tagTripCategory)
    }

    override fun onEnterSelectionMode() {
        presentable.handle(TripListAction.EnterSelectionMode)
    }

    override fun onTripSelectionChanged(tripId: String, isSelected: Boolean) {
        presentable.setTripSelected(tripId, isSelected)
    }

    /**
     * The trip is marked as opened before the OpenTrip action is dispatched.
     */
    override fun onTripOpened(tripId: String) {
        presentable.markTripOpened(tripId)
        presentable.handle(TripListAction.OpenTrip)
    }

    override fun onSelectionCleared() {
        presentable.handle(TripListAction.ResetState)
    }

    override fun refreshTripList() {
        presentable.refresh()
    }

    /**
     * After the current trip is set, the same ResetState action that onSelectionCleared sends is
     * dispatched.
     */
    override fun onTripClicked(tripId: String) {
        presentable.setCurrentTrip(tripId)
        presentable.handle(TripListAction.ResetState)
    }

    /**
     * The base onStart runs first; the list and statistics are then fetched on the calling thread,
     * not inside launchTask.
     */
    override fun onStart() {
        super.onStart()
        presentable.showTrips(getFilteredTripListUseCase())
        presentable.showStatistics(getTotalTripDistanceUseCase(), getTotalTripCountsUseCase())
    }

    override fun onMergeTripsClicked() {
       launchTask {
            // Merging needs at least two selected trips
            if (presentable.selectedTripIds.size <= 1) return@launchTask
                // Selected ids are read inside the task, so the selection at run time is what gets
                // merged; for example, with one id selected the task returns before this call.
                val result = mergeTripsUseCase.execute(vin.value, presentable.selectedTripIds)
            if (result.isSuccess) {
                // On failure nothing is shown or refreshed.
                presentable.showMergedTrip(result.getOrThrow())
                presentable.refresh()
            }
        }
    }

    override fun onDeleteTripsClicked() {
        launchTask {
            // Unlike merge, a single selected trip is enough to delete.
            if (presentable.selectedTripIds.isEmpty()) return@launchTask
            val result = deleteTripUseCase.execute(vin.value, presentable.selectedTripIds)
            if (result.isSuccess) {
                presentable.onTripsDeleted()
                presentable.refresh()
            }
        }
    }

    override fun onUnmergeTripClicked(tripId: String?) {
        // A null id launches no task.
        if (tripId != null) {
            launchTask {
                unmergeTripUseCase(vin.value, tripId)
            }
        }
    }

    override fun onTripCategoryChanged() {
        // Ids and category are captured before the task starts, so selection changes made while it
        // runs do not alter this update.
        val selectedTripIds = presentable.selectedTripIds
        val category = presentable.selectedTripCategory
        if (category != null) {
            launchTask {
                val result = updateMultipleTripsCategoryUseCase.execute(vin.value, selectedTripIds, category)
                if (result.isSuccess) {
                    presentable.onCategoryUpdated()
                }
            }
        }
    }

    companion object
}
