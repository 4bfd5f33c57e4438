/*
 * Drives a trip detail screen: each user event either sets a presentable state directly or calls a
 * use case with the car's VIN value and the trip id from presentable.notesText, then passes the
 * result to the presentable and the analytics tracker. onStart and onPageChanged run the same
 * presenting steps, so both rely on the presentable already reporting the right id. The notes,
 * category, delete and unmerge calls share one pattern: turn loading on, run the use case, and on
 * failure call setErrorDialogStatus with ByDistance. Dialog, bottom sheet and page state all live
 * in the presentable, and this class keeps no state beyond its constructor dependencies.
 */
package com.galrebex.vallevel.ui.detail.orchestrator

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
import com.galrebex.vallevel.ui.detail.viewmapper.BottomSheet
import com.galrebex.vallevel.ui.detail.viewmapper.DisclaimerState
import com.galrebex.vallevel.ui.detail.viewmapper.NotesDialogStatus
import com.galrebex.vallevel.ui.detail.viewmapper.TripDetailContract
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import app.ralmenia.ui.TripSortMode
import app.ralmenia.ui.TripViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach
import app.vallevel.analytics2.ValleVelAnalytics
import trip.CurrentTripElapsedTimeInformation

/**
 * getAllTripsId and supportsTripsMapAbstraction are invoked as functions. viewCoroutineScope is
 * handed only to the base class, which supplies launchUnit.
 */
class TripDetailViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: TripDetailContract.TripDetailActions,
    private val tripDetailViewNavigation: BackNavigationDelegate,
    private val analytics: ValleVelAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getTripDetailUseCase: TripDetailUseCase,
    private val getTripRouteUseCase: TripRouteUseCase,
    private val updateTripUserNotesUseCase: MimeNexUseCase,
    private val updateTripCategoryUseCase: UpdateTripCategoryUseCase2,
    private val deleteTripUseCase: DeleteTripsUseCase,
    private val tripElapsedTimeUseCase: TripElapsedTimeUseCase,
    private val unmergeTripUseCase: UnmergeTripUseCase,
    private val supportsTripsMapAbstraction: HasConfigurationChecker,
    private val getAllTripsId: TripCategoriesUseCase,
) : BaseViewOrchestrator(
    tripDetailViewNavigation,
    viewCoroutineScope,
),
    TripDetailViewOrchestrator {

    fun presentAllTripIds() {
        // Called directly, outside launchUnit, unlike the detail, route and map lookups.
        presentable.setTripIds(getAllTripsId())
    }

    fun presentTripDetail() {
        presentable.setLoading(true)
        // The presentable holds the id of the trip currently shown
        val tripId = presentable.notesText
        this.launchUnit {
            val tripDetailFlow = getTripDetailUseCase.getTripDetail(vin.value, tripId)
                .onEach {
                    analytics.trackScreen()
                    analytics.trackMissingInfo(
                        startLocation = it?.startAddress,
                        endLocation = it?.endAddress,
                    )
                }
            presentable.setTripDetailInformation(tripDetailFlow)
        }
    }

    fun presentMap() {
        this.launchUnit {
            presentable.setTripsMapAbstractionSupported(
                supportsTripsMapAbstraction(),
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The trip ids are set first. The detail, route and map each run in their own launchUnit
        // block, so their results may arrive in any order.
        presentAllTripIds()
        presentTripDetail()
        presentTripRoute()
        presentMap()
        trackTripDetailScreen()
    }

    override fun onBackClicked() {
        // Sets the delete confirmation status to Loaded, the same value onOkClickInDeleteDialog
        // sets; onDeleteClicked is what sets it to Loading.
        presentable.setDeleteConfirmationDialogStatus(TripViewState.Loaded)
    }

    override fun onRetry() {
        presentable.setNotesDialogStatus(NotesDialogStatus.Hidden)
    }

    override fun onTextChanged(text: String) {
        presentable.setNotesText(text)
    }

    override fun onUserNotesSaved(notes: String) {
        presentable.setLoading(true)
        // The id is read before launchUnit, so the save uses the id the presentable reported at
        // the moment of the call.
        val tripId = presentable.notesText
        this.launchUnit {
            updateTripUserNotesUseCase(vin.value, tripId, notes)
                .onSuccess {
                    presentable.setNotesDialogStatus(NotesDialogStatus.Hidden)
                    analytics.trackNoteChange()
                }
                .onFailure {
                    presentable.setErrorDialogStatus(TripSortMode.ByDistance)
                }
            // Runs after either branch, so loading is cleared on success and failure alike.
            // onCategorySelected and onOkClickInDeleteDialog clear it inside each branch instead.
            presentable.setLoading(false)
        }
    }

    override fun onCategorySelected(type: String) {
        presentable.setLoading(true)
        val tripId = presentable.notesText
        this.launchUnit {
            updateTripCategoryUseCase(vin.value, tripId, type)
                .onSuccess {
                    presentable.setLoading(false)
                    analytics.trackCategoryChange(category = type)
                }
                .onFailure {
                    presentable.setLoading(false)
                    presentable.setErrorDialogStatus(TripSortMode.ByDistance)
                }
        }
        // Runs right after the launch rather than on success, so the bottom sheet is set to
        // NoneBottomSheet whatever the category update's outcome.
        onElapsedTimeRequested()
    }

    override fun onOkClickInDeleteDialog() {
        // The confirmation status goes back to Loaded before the delete starts.
        presentable.setDeleteConfirmationDialogStatus(TripViewState.Loaded)
        presentable.setLoading(true)
        val tripId = presentable.notesText
        this.launchUnit {
            // The use case takes a list, and this screen passes exactly one id: the current trip.
            deleteTripUseCase.deleteTrips(vin.value, listOf(tripId))
                .onSuccess {
                    presentable.setLoading(false)
                    analytics.trackDeletionConfirm()
                    // The deletion is tracked before navigating back through the base class's
                    // onBackPressed.
                    this@TripDetailViewOrchestratorImpl.onBackPressed()
                }
                .onFailure {
                    presentable.setLoading(false)
                    presentable.setErrorDialogStatus(TripSortMode.ByDistance)
                }
        }
    }

    override fun onDeleteConfirmed() {
        presentable.setNotesDialogStatus(NotesDialogStatus.Shown)
    }

    override fun onDeleteClicked() {
        presentable.setDeleteConfirmationDialogStatus(TripViewState.Loading)
    }

    fun presentTripRoute() {
        this.launchUnit {
            val tripId = presentable.notesText
            // Only success is handled. On failure the presentable gets no route and no error
            // dialog.
            getTripRouteUseCase(vin.value, tripId)
                .onSuccess {
                    presentable.setTripRoute(it)
                }
        }
    }

    // The error dialog's OK: hides it (ByDate), as failures show it (ByDistance).
    override fun onDataRefreshed() {
        presentable.setErrorDialogStatus(TripSortMode.ByDate)
    }

    override fun onMapClicked() {
        presentable.setScreen(BottomSheet.TripCategoryBottomSheet)
    }

    override fun onUnmergeIconClick() {
        this.launchUnit {
            val tripId = presentable.notesText
            // Unlike onUserNotesSaved, the id is read and loading is set inside the launched
            // block. Loading is cleared after either outcome.
            presentable.setLoading(true)
            unmergeTripUseCase(vin.value, tripId)
                .onSuccess {
                    // A successful unmerge navigates back, the same as a successful delete.
                    onBackPressed()
                }
                .onFailure {
                    presentable.setErrorDialogStatus(TripSortMode.ByDistance)
                }
            presentable.setLoading(false)
        }
    }

    override fun onElapsedTimeRequested() {
        // onCategorySelected also calls this, which sets NoneBottomSheet after a category choice.
        presentable.setScreen(BottomSheet.NoneBottomSheet)
    }

    override fun onUnmergeClicked() {
        presentable.setScreen(BottomSheet.TripCostBottomSheet)
        analytics.trackTripCostIconTap()
    }

    override fun onNavigateUp() {
        presentable.setScreen(BottomSheet.ExportBottomSheet)
        // The export sheet is set at once. The analytics event waits for the elapsed time lookup
        // and is sent only if that lookup succeeds.
        getTripElapsedTime { currentTripDateInformation ->
            analytics.trackExport(
                daysElapsed = currentTripDateInformation.daysElapsed,
            )
        }
    }

    override fun showMissingInfo(missingInfo: DisclaimerState) {
        analytics.trackDisclaimerTap(
            missingInfo = missingInfo,
        )
    }

    /**
     * The callback receives the lookup result only on success. On failure it is never called, so
     * callers get no signal.
     */
    fun getTripElapsedTime(trackAnalytics: (CurrentTripElapsedTimeInformation) -> Unit) {
        this@TripDetailViewOrchestratorImpl.launchUnit {
            val tripId = presentable.notesText
            tripElapsedTimeUseCase(
                vin = vin.value,
                tripId = tripId,
            ).onSuccess {
                trackAnalytics(it)
            }
        }
    }

    fun trackTripDetailScreen() {
        // Sent on every onStart and every page change.
        analytics.trackTripCostCalculated()
    }

    override fun onPageChanged(selectedPageIndex: Int, previousPageIndex: Int) {
        // The swipe is tracked before setPageIndex. The detail, route, map and tracking then run
        // again, but not presentAllTripIds, which only onStart runs.
        analytics.trackSwipe(selectedPageIndex, previousPageIndex)
        presentable.setPageIndex(selectedPageIndex)
        presentTripDetail()
        presentTripRoute()
        presentMap()
        trackTripDetailScreen()
    }
}
