package com.galrebex.privorio.ui.insight.list

import androidx.paging.PagingData
import androidx.paging.CombinedLoadStates
import app.privorio.ChargingSessionWithInsights
import com.galrebex.torravan.utils.TextData
import com.galrebex.privorio.ui.insight.list.model.CalendarSegmentElement
import com.galrebex.privorio.ui.insight.list.model.FilterType
import com.galrebex.privorio.ui.insight.list.model.PrivorioInsightsBottomSheetType
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import viewdata.SessionItem
import viewdata.SummaryState

/**
 * Groups the three views of the screen's ViewModel. The orchestrator is given only
 * PrivorioInsightListPresenter, so it can change state but not observe it. The screen reads
 * PrivorioInsightListState. PrivorioInsightListViewModel joins both and is what createViewDataMapper
 * returns. The orchestrator reads startDate and endDate right after each setFilter, selectSegment,
 * moveToPreviousPeriod, moveToNextPeriod or setFirstSessionStartTime call. Implementations must
 * therefore have updated both values by the time those calls return. isBusy is checked before
 * every period, filter and segment change, and while it is true those changes are ignored.
 */
internal interface PrivorioInsightListContract {

    /**
     * Presenter interface for the Privorio Insight List screen.
     *
     * Defines all functions that can update the shared ViewModel state.
     */
    interface PrivorioInsightListPresenter {

        /**
         * Sets the Flow of paging data for charging sessions.
         * @param sessions Flow of PagingData containing ChargingSessionWithInsights items.
         */
        fun setSessions(sessions: Flow<PagingData<ChargingSessionWithInsights>>)

        /**
         * Sets the current filter type.
         * @param value Selected FilterType.
         */
        fun setFilter(value: FilterType)

        /**
         * Selects a segment (e.g., a specific month or week) in the calendar.
         * @param value The index of the selected segment.
         */
        fun selectSegment(value: Int)

        /**
         * Shows a bottom sheet of the given type.
         * @param value Type of bottom sheet to display.
         */
        fun showBottomSheet(value: PrivorioInsightsBottomSheetType)

        /**
         * Sets the loading state for the screen.
         *
         * @param value True if the screen is loading data, false otherwise.
         */
        fun setLoading(value: Boolean)

        /**
         * Handles changes in the paging load state.
         *
         * @param loadState The current [CombinedLoadStates] of the paging system.
         * @param itemCount The total number of items loaded.
         */
        fun onLoadStateChanged(loadState: CombinedLoadStates, itemCount: Int)

        /**
         * Sets the start time of the first session in the list.
         * @param firstSessionStartTime Formatted date-time string.
         */
        fun setFirstSessionStartTime(firstSessionStartTime: String)

        /**
         * Moves to the previous time period (e.g., previous week/month).
         */
        fun moveToPreviousPeriod()

        /**
         * Moves to the next time period (e.g., next week/month).
         */
        fun moveToNextPeriod()

        /**
         * Checks if the view model is currently busy (loading).
         */
        val isBusy: Boolean

        /**
         * Start date of the current selected period.
         */
        val startDate: OffsetDateTime

        /**
         * End date of the current selected period.
         */
        val endDate: OffsetDateTime
    }

    /**
     * Represents the presentation layer UI state visible to the screen.
     *
     * Contains all data that the screen needs to render.
     */
    interface PrivorioInsightListState {
        /**
         * Flow of paging data for charging sessions.
         */
        val sessions: Flow<PagingData<SessionItem>>

        /**
         * Currently applied filter for the session list.
         */
        val selectedFilter: StateFlow<FilterType>

        /**
         * Type of bottom sheet currently displayed.
         */
        val bottomSheetType: StateFlow<PrivorioInsightsBottomSheetType>

        /**
         * Current date range text.
         */
        val dateRangeText: StateFlow<String>

        /**
         * Time range label displayed in the UI.
         */
        val timeRangeLabel: StateFlow<String>

        /**
         * Holds all summary insights for the selected sessions.
         */
        val summaryState: StateFlow<SummaryState>

        /**
         * Currently selected calendar segment.
         */
        val selectedSegment: StateFlow<CalendarSegmentElement>

        /**
         * Indicates whether a refresh operation is in progress.
         */
        val isRefreshing: StateFlow<Boolean>

        /**
         * Determines whether the filter chips should be visible.
         */
        val isFilterVisible: StateFlow<Boolean>

        /**
         * Determines whether the screen is in a loading state.
         */
        val isLoading: StateFlow<Boolean>

        /**
         * True if the current date range has no sessions.
         */
        val isEmpty: StateFlow<Boolean>

        /**
         * The currently selected session item, used to show details in a bottom sheet.
         */
        val selectedItem: StateFlow<SessionItem>

        /**
         * Toolbar title
         */
        val toolbarState: StateFlow<TextData>
    }

    /**
     * Full ViewModel interface for the Privorio Insight List screen.
     *
     * Combines both state and presenter functionality.
     */
    interface PrivorioInsightListViewModel :
        PrivorioInsightListState,
        PrivorioInsightListPresenter

    /**
     * Has no members. createViewDataMapper is declared as an extension on it and is called as
     * PrivorioInsightListContract.createViewDataMapper(...).
     */
    companion object
}
