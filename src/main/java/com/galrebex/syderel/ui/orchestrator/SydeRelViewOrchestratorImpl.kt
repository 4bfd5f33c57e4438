/*
 * Turns screen events into calls on the presentable actions, the analytics tracker and the
 * export-state use case, while BaseViewOrchestrator takes the navigation delegate and the
 * coroutine scope. Most UI events go straight to presentable. Dismissing the empty-list dialog or
 * the error dialog resets the export state inside a coroutine. onStart wires up the screen: it
 * observes the export state, passes on the trip timestamps and the filter sources, and then starts
 * counting the trips that match the filters, reading its inputs back from presentable.
 */
package com.galrebex.syderel.ui.orchestrator

import app.journal.analytics.ValleVelAnalytics
import com.galrebex.vallevel.domain.usecase.EarliestTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ExportEndDateUseCase
import com.galrebex.vallevel.domain.usecase.ExportTripsUseCase
import com.galrebex.vallevel.domain.usecase.ExportedCategoriesUseCase
import com.galrebex.vallevel.domain.usecase.ObserveFilteredTripCountUseCase
import com.galrebex.vallevel.domain.usecase.TripCountFlowUseCase
import com.galrebex.vallevel.domain.usecase.TripCountUseCase
import com.galrebex.vallevel.domain.usecase.TripStatusFlowUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.syderel.ui.viewmapper.TripsExportContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.navigation3.BackNavigationDelegate
import trip.LoadState

/**
 * The constructor parameters are named for the roles the orchestrator gives them, and
 * SydeRelViewOrchestrator.create fills them by name. viewCoroutineScope goes only to the base
 * class and is not kept as a field.
 */
internal class SydeRelViewOrchestratorImpl(
    private val presentable: TripsExportContract.TripsExportActions,
    private val navigation: BackNavigationDelegate,
    private val analytics: ValleVelAnalytics,
    private val getExportStateUseCase: TripStatusFlowUseCase,
    private val getExportTripsMinTimestampUseCase: TripCountUseCase,
    private val getExportTripsMaxTimestampUseCase: TripCountFlowUseCase,
    private val getExportCategoriesUseCase: ExportedCategoriesUseCase,
    private val getExportStartDateUseCase: EarliestTripDateUseCase,
    private val getExportEndDateUseCase: ExportEndDateUseCase,
    private val getTotalTripsCountToExportUseCase: ObserveFilteredTripCountUseCase,
    private val updateExportStateUseCase: ExportTripsUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), SydeRelViewOrchestrator {
    override fun onResetFiltersClicked() {
        presentable.resetFilters()
    }

    override fun onExportClicked() = presentable.dismissDialog()

    override fun onCategoryChecked(type: String, isChecked: Boolean) =
        presentable.setCategoryChecked(type, isChecked)

    override fun onStartDateSelected(year: Int, month: Int, day: Int) =
        presentable.setFromDate(year, month, day)

    override fun onEmptyListDialogDismissed() {
        // Passes LoadState.NoneState to exportTrips, the same value the observed export state
        // starts from in onStart, so closing this dialog puts the state back where it began.
        launchUnit {
            updateExportStateUseCase.exportTrips(LoadState.NoneState)
        }
    }

    override fun onScreenClosed() = analytics.trackExport()

    override fun onErrorDialogDismissed() {
        // Does the same reset as dismissing the empty-list dialog, so closing either dialog leaves
        // the export state at NoneState.
        launchUnit {
            updateExportStateUseCase.exportTrips(LoadState.NoneState)
        }
    }

    override fun onCloseClicked() = presentable.exportTrips()

    override fun onStart() {
        super.onStart()
        analytics.trackOpen()
        launchUnit {
            // stateIn uses the launched block's own scope, so sharing starts at once (Eagerly) and
            // ends when that scope is cancelled. Until the use case emits, presentable sees
            // LoadState.NoneState.
            presentable.observeExportState(getExportStateUseCase.invoke().stateIn(this, SharingStarted.Eagerly, LoadState.NoneState))
            presentable.setTripsTimestamps(
                getExportTripsMinTimestampUseCase.invoke(),
                getExportTripsMaxTimestampUseCase.invoke(),
            )
            val flowOfCategories = getExportCategoriesUseCase.invoke()
            presentable.observeFilters(
                fromDateFlow = getExportStartDateUseCase.invoke(),
                toDateFlow = getExportEndDateUseCase.invoke(),
                selectedTripCategories = flowOfCategories,
            )

            // This is called last, so the filtered count reads presentable's categoryOptions,
            // minDate and maxDate only after observeFilters has given presentable its filter
            // sources.
            presentExportedTripsCount()
        }
    }

    /**
     * Runs in a separate launchUnit on the orchestrator's scope rather than inline. It builds the
     * count from presentable's category, start-date and end-date values and passes the result to
     * updateExportedTripsCount.
     */
    private fun presentExportedTripsCount() {
        launchUnit {
            val exportedTripsCount = getTotalTripsCountToExportUseCase.observeFilteredTripCount(
                categoriesFlow = presentable.categoryOptions,
                startDateFlow = presentable.minDate,
                endDateFlow = presentable.maxDate,
            )
            presentable.updateExportedTripsCount(exportedTripsCount)
        }
    }

    override fun onRetryClicked() = presentable.showDialog()

    override fun onEndDateSelected(year: Int, month: Int, day: Int) =
        presentable.setToDate(year, month, day)

    override fun trackExportEvent() {
        analytics.trackCancelExport()
    }
}
