/*
 * Defines the contract between the history list screen and its state holder: ViewData exposes
 * read-only flows that the UI observes, and ViewActions takes the inputs that the UI and the
 * paging layer push back. ViewDataMapper joins both, so one object receives actions and also
 * publishes the resulting state. Sessions come in as paged SessionWithHistorySummary flows through
 * setSessions and go out as SessionHistoryStateItem pages on sessions. The empty companion object
 * gives factory extensions a place to attach to the contract name.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import com.galrebex.car.charge.calmelio.ui.tormevik.history.list.model.CalendarSegmentElement
import costs.AggregatedCostElement
import costs.CostElement
import costs.SessionHistoryElement
import costs.SessionHistoryStateItem
import app.insights.SessionWithHistorySummary
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@Suppress("TooManyFunctions")
interface TormeVikHistoryListContract {
    interface ViewData {
        val isLoading: StateFlow<Boolean>
        val sessions: Flow<PagingData<SessionHistoryStateItem>>
        val sessionHistoryState: StateFlow<SessionHistoryStateItem>
        val sessionHistoryItems: StateFlow<SessionHistoryElement?>
        val selectedSegment: StateFlow<CalendarSegmentElement>
        val calendarText: StateFlow<String>
        val showCalendarLeftArrow: StateFlow<Boolean>
        val showCalendarRightArrow: StateFlow<Boolean>
        val summary: StateFlow<String>
        val aggregatedCost: StateFlow<AggregatedCostElement?>
        val savingsCost: StateFlow<CostElement?>
    }

    interface ViewActions {
        val startTime: OffsetDateTime
        val endTime: OffsetDateTime

        /**
         * Receives the paging adapter's combined load states together with the item count at that
         * moment.
         */
        fun onLoadStateChanged(loadState: CombinedLoadStates, itemCount: Int)
        /**
         * Takes raw SessionWithHistorySummary pages; ViewData.sessions exposes them as
         * SessionHistoryStateItem pages.
         */
        fun setSessions(sessions: Flow<PagingData<SessionWithHistorySummary>>)
        fun setRefreshing(value: Boolean)
        fun canLoadMore(): Boolean
        fun reload()
        fun setSelectedIndex(value: Int)
        fun openInfo()
        fun setFirstSessionStartTime(firstSessionStartTime: String?)
    }

    interface ViewDataMapper : ViewData, ViewActions
    companion object
}
