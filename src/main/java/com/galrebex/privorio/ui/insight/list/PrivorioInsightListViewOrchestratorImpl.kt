package com.galrebex.privorio.ui.insight.list

import androidx.paging.PagingData
import androidx.paging.CombinedLoadStates
import app.valneto.DelegatingBackNavigation
import app.privorio.ChargingSessionWithInsights
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.privorio.ui.insight.list.PrivorioInsightListContract.PrivorioInsightListPresenter
import com.galrebex.privorio.ui.insight.list.model.FilterType
import com.galrebex.privorio.ui.insight.list.model.PrivorioInsightsBottomSheetType
import app.locale.time.DateTimeHelper
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * View orchestrator implementation for Privorio Insight List screen.
 *
 * Responsible for:
 * - Managing view state and UI interactions.
 * - Calling presenter functions to update shared state.
 * - Fetching sessions based on current date range and filter type.
 *
 * Extends [BaseViewOrchestrator] to provide common view orchestrator behavior.
 */
internal class PrivorioInsightListViewOrchestratorImpl(
    private val presentable: PrivorioInsightListPresenter,
    private val navigation: DelegatingBackNavigation,
    private val analytics: PrivorioInsightListAnalytics,
    private val privorioId: String,
    private val getSessionsHistoryUseCase: suspend (String, String, String) -> Flow<PagingData<ChargingSessionWithInsights>>,
    private val timeFormatter: DateTimeHelper,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    PrivorioInsightListOrchestrator {

    /**
     * Moves to the previous time period and reloads sessions.
     * Does nothing if a load operation is already in progress.
     */
    override fun refresh() {
        // A tap made while isBusy is true is dropped, not queued, so the period moves at most once
        // per completed load.
        if (presentable.isBusy) return

        // The period must move before startDate and endDate are read on the next line, or the load
        // would fetch the range that was just left.
        presentable.moveToPreviousPeriod()
        loadSessions(startDate = presentable.startDate, endDate = presentable.endDate)
    }

    /**
     * Loads sessions for the given time range and updates the ViewModel's paging data.
     *
     * Requests a [Flow] of paging data from the use case in a coroutine, with the end time
     * extended by one second, and passes it to the presenter.
     */
    fun loadSessions(startDate: OffsetDateTime, endDate: OffsetDateTime) {
        // The loading flag is forwarded to the presenter through setLoading around the use-case
        // call.
        whileLoading({ presentable.setLoading(it) }) {
            // The end bound is sent one second past endDate, so an end of 23:59:59 goes out as
            // 00:00:00 of the next day. Both bounds are ISO strings from timeFormatter, passed
            // after privorioId in start, end order.
            presentable.setSessions(
                getSessionsHistoryUseCase(
                    privorioId,
                    timeFormatter.formatIso(startDate),
                    timeFormatter.formatIso(endDate.plusSeconds(1)),
                ),
            )
        }
    }

    /**
     * Shows the bottom sheet for total charged information.
     */
    override fun showTotalChargedSheet() {
        presentable.showBottomSheet(PrivorioInsightsBottomSheetType.TOTAL_CHARGED)
    }

    override fun dismissBottomSheet() {
        hideBottomSheet()
    }

    /**
     * Shows the bottom sheet for total duration information.
     */
    override fun showTotalDurationSheet() {
        presentable.showBottomSheet(PrivorioInsightsBottomSheetType.TOTAL_DURATION)
    }

    /**
     * Hides any currently displayed bottom sheet.
     */
    fun hideBottomSheet() {
        presentable.showBottomSheet(PrivorioInsightsBottomSheetType.NONE)
    }

    /**
     * Shows the calendar filter bottom sheet for selecting a date range.
     */
    override fun showCalendarFilterSheet() {
        presentable.showBottomSheet(PrivorioInsightsBottomSheetType.CALENDAR_FILTER)
    }

    /**
     * Sets the selected filter and refreshes the sessions list.
     *
     * @param filterType The type of filter selected.
     */
    override fun selectFilter(filterType: FilterType) {
        // Same isBusy guard as refresh: the filter stays unchanged while a load is running.
        if (presentable.isBusy) return

        presentable.setFilter(filterType)
        loadSessions(startDate = presentable.startDate, endDate = presentable.endDate)
    }

    /**
     * Resets the date range and reloads sessions.
     */
    override fun resetDateRange() {
        resetToToday()
    }

    /**
     * Moves to the next time period (e.g., next week/month) and reloads sessions.
     */
    override fun showNextPeriod() {
        if (presentable.isBusy) return

        // Advance first so the load below picks up the new range.
        presentable.moveToNextPeriod()
        loadSessions(startDate = presentable.startDate, endDate = presentable.endDate)
    }

    /**
     * Selects a segment (e.g., month) in the calendar and reloads sessions.
     *
     * @param segmentIndex Index of the selected segment.
     */
    override fun selectSegment(segmentIndex: Int) {
        // The index goes to the presenter unchecked, and the range it yields is read back
        // afterwards.
        if (presentable.isBusy) return

        presentable.selectSegment(segmentIndex)
        loadSessions(startDate = presentable.startDate, endDate = presentable.endDate)
    }

    /**
     * Confirm, cancel and dismiss all only hide the sheet. Nothing chosen in the sheet is applied
     * here.
     */
    override fun confirmBottomSheet() = hideBottomSheet()

    override fun cancelBottomSheet() = hideBottomSheet()

    override fun navigateBack() {
        navigation.close()
    }

    /**
     * Sets the first session start time from the time formatter's reference date and reloads sessions.
     */
    fun resetToToday() {
        // The reference date comes from timeFormatter in ISO form, not from a clock read in this
        // class. startDate and endDate are read only after it is set.
        presentable.setFirstSessionStartTime(firstSessionStartTime = timeFormatter.formatIso(timeFormatter.getNow()))
        loadSessions(startDate = presentable.startDate, endDate = presentable.endDate)
    }

    override fun onLoadStateChanged(loadState: CombinedLoadStates, itemCount: Int) {
        presentable.onLoadStateChanged(loadState, itemCount)
    }
}
